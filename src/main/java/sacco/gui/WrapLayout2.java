/*
 * Holds only an empty main method, which returns at once when run.
 */
package sacco.gui;

public class WrapLayout2 {
	public static void main(String[] args){
	}
}
