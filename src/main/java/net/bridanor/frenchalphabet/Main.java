/*
 * Empty subclass of MainApp, so all behavior comes from MainApp unchanged.
 */
package net.bridanor.frenchalphabet;

import net.bridanor.englishalphabetlib.MainApp;

public class Main extends MainApp {
}
