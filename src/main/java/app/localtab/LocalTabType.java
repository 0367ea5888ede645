/*
 * HISTORY opens history directly; OTHER follows the bottom navigation selection.
 */
package app.localtab;

public enum LocalTabType{
    HISTORY,OTHER
}
