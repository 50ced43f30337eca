/*
 * Shows Swing option-pane dialogs for a parent component, first wrapping the message text into
 * lines of about forty characters. Every public msgBox variant ends in the eight-argument msgBox,
 * which chooses the JOptionPane call by box type. That method is guarded by a static flag shared
 * by all instances, so a request made while a dialog is open returns 0 at once. A view must be set
 * through the constructor, setView or the three-argument msgBox, or no dialog appears.
 */
package de.tellelix.einkaufen;

import java.awt.Component;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public final class Messegebox {

  private  Component view     = null;


  public static final int OPTION_DIALOG = 2;
  public static final int MESSAGE_BOX = 1;
  public static final int MESSAGE_DIALOG = 3;


  /**
   * Static, so the guard covers every instance; the finally block in msgBox resets it, so an
   * exception does not leave later dialogs blocked.
   */
  private static boolean msgboxIsShow = false;



  public Messegebox() {

  }


  public Messegebox(Component view) {
    this.view = view;
  }


  /**
   * Greedy wrap: each space-separated word is appended with a trailing space, and a line is
   * flushed with a newline once it reaches 40 characters, so a line can run past 40 by one word.
   * For example, "aa bb" comes back as "aa bb " with its trailing space because no line was
   * flushed; after a flush, the remainder is trimmed.
   */
  public static String getMsgString(String sIn) {

    StringTokenizer sText = new StringTokenizer(sIn," ");

    StringBuffer    sBInfo          = new StringBuffer();
    String          sWort           = null;
    StringBuffer    sZeile          = new StringBuffer();


    while (sText.hasMoreElements()) {
      sWort = sText.nextToken();

      sZeile.append(new StringBuffer(sWort).append(" ").toString());

      if (sZeile.length() >= 40) {
        sBInfo.append(new StringBuffer().append(sZeile).append("\n").toString());
        sZeile = new StringBuffer();
      }
    }

    if (sBInfo.toString().endsWith("\n"))
      sBInfo.append(sZeile.toString().trim());
    else if (sBInfo.length() == 0)
      sBInfo.append(sZeile);
    else
      sBInfo.append(new StringBuffer("\n").append(sZeile.toString().trim()).toString());

    return sBInfo.toString();
  }



  public int msgBox(int box_type, String sMsg, String sTitle, int pic, int option_type, int message_type, Object[] options, Object initialValue) {


    int retCode = 0;

    if (msgboxIsShow)
      return retCode;

    msgboxIsShow = true;

    try {

      if (view != null) {

        sMsg = getMsgString(sMsg);

        switch (box_type) {
         case MESSAGE_DIALOG :
           JOptionPane.showMessageDialog(view, sMsg, sTitle, JOptionPane.INFORMATION_MESSAGE);
           break;
         case MESSAGE_BOX :
           JOptionPane.showMessageDialog(view, sMsg, sTitle, pic);
           break;
         case OPTION_DIALOG :
           // Returns the index of the chosen option, or JOptionPane.CLOSED_OPTION when the dialog
           // is closed without a choice.
           retCode = JOptionPane.showOptionDialog(view, sMsg, sTitle, option_type, message_type, null, options, initialValue);
           break;
         default :
           JOptionPane.showMessageDialog(view, sMsg, sTitle, pic);
           break;
        }
      }

    } catch (Exception e) {
      return retCode;
    } finally {
      msgboxIsShow = false;
    }

    return retCode;
  }



  public void msgBox(Component parentview, String sMsg, String sTitle) {
    try {
      // Replaces the stored view, so later two- and three-argument calls also use this parent.
      view = parentview;
      msgBox(MESSAGE_BOX, sMsg, sTitle, JOptionPane.INFORMATION_MESSAGE, 0, 0, null, null);
    } catch (Exception e) {
    }
  }


  public void msgBox(String sMsg, String sTitle) {
    try {
      if (view == null) return;
      msgBox(MESSAGE_BOX, sMsg, sTitle, JOptionPane.INFORMATION_MESSAGE, 0, 0, null, null);
    } catch (Exception e) {
    }
  }


  public void msgBox(String sMsg, String sTitle, int pic) {
    try {
      if (view == null) return;
      msgBox(MESSAGE_BOX, sMsg, sTitle, pic, 0, 0, null, null);
    } catch (Exception e) {
    }
  }


  public void setView(Component parentView) {
    view = parentView;
  }




  public void underConstruction() {
    ImageIcon im = null;

    try {
      if (im != null && im.getIconWidth() > 0 && im.getIconHeight() > 0)
        JOptionPane.showMessageDialog(view, "Under Construction", "Hinweis", JOptionPane.PLAIN_MESSAGE, im);
      else
        JOptionPane.showMessageDialog(view, "Under Construction", "Hinweis", JOptionPane.INFORMATION_MESSAGE);
    } catch (Exception e)  { }
  }

}
