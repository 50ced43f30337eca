package de.tellelix.einkaufen;

import de.tellelix.einkaufen.Interfaces.IEinkaufen;

import java.io.File;
import java.util.StringTokenizer;

/**
 * 
 * Einkauf -MAIN
 * 
 */
public class EinkaufMAIN {

	/**
	 * Main
	 * 
	 * @param args
	 *            1. Parameter: -XML=./Preisliste.xml
	 */
	public static void main(String[] args) {
		// Used when no -XML= argument is given. If several are given, the last one wins.
		String xmlFile = IEinkaufen.START_XML;
        if(args != null && args.length > 0){
        	String argument =  null;
        	for(int i = 0; i < args.length; i++){
        		argument = args[i];
        		if(argument != null){
        			if(argument.startsWith("-XML=")){ 
        				// Splits at '=', so "-XML=" with nothing after it throws
        				// NoSuchElementException, and "a=b" as a value keeps only "a". "p.xml"
        				// becomes "./p.xml"; an absolute path stays as it is.
        				StringTokenizer st = new StringTokenizer(argument,"=");
        				st.nextElement();
        				xmlFile = st.nextToken();
        				if(xmlFile != null){
        					if(!xmlFile.startsWith("./") && !new File(xmlFile).isAbsolute()){
        						xmlFile = new StringBuffer("./").append(xmlFile).toString();
        					}
        				}
        			}
        		}
        	}
        }
		File file = new File(xmlFile);
		if (!file.exists()) {
			System.out.println(new StringBuffer("Die (angegebene) Datei ").append(xmlFile).append(" konnte nicht gefunden werden").toString());
		} else {
			Einkaufen controller = new Einkaufen();
			controller.start(xmlFile, true, null);
		}

		

	}

}
