/*
 * Subclasses MainApp with nothing added, so all its behavior comes from MainApp.
 */
package net.bridanor.englishalphabet;

import net.bridanor.englishalphabetlib.MainApp;

public class Main extends MainApp
{   
   
}
