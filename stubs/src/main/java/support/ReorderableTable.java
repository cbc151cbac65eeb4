/*
 * Stand-in for the host application's table whose rows the user puts in order (the dialog that
 * shows it moves the rows).
 */
package support;

import javax.swing.JTable;

public class ReorderableTable extends JTable {
	private static final long serialVersionUID = 1L;
}
