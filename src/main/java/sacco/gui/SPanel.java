package sacco.gui;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Wraps a JPanel with the same rules as SFrame: direction adds need a java.awt.BorderLayout, and
 * plain adds need any other layout.
 */
public class SPanel implements SComponent {
	private JPanel myPanel;
	private int layoutCount = 0;

	public SPanel() {
		// A flow layout is used when none is given.
		myPanel = new JPanel((new FlowLayout()).getManager());
	}

	public SPanel(LayoutManager manager) {
		myPanel = new JPanel(manager.getManager());
	}

	@Override
	public JPanel getSwing() {
		return myPanel;
	}

	public void add(SPanel sPanel) {
		forceNonBorderLayout();
		myPanel.add(sPanel.getSwing());
	}

	public void add(String direction, SPanel sPanel) {
		forceBorderLayout();
		// The direction is passed unchanged, so it must be the exact BorderLayout name, e.g.
		// "North". Unlike SFrame, no case fixing happens.
		myPanel.add(direction, sPanel.getSwing());
	}

	public void add(SButton sButton) {
		forceNonBorderLayout();
		myPanel.add(sButton.getSwing());
	}
	private void forceBorderLayout(){
		if (!(myPanel.getLayout() instanceof java.awt.BorderLayout)) throw new IllegalArgumentException("Only BorderLayouts can add using a direction");
	}
	private void forceNonBorderLayout(){
		// A plain add to a BorderLayout lands in the center and replaces what was there.
		if (myPanel.getLayout() instanceof java.awt.BorderLayout) throw new IllegalArgumentException("BorderLayouts are not appropriate here");
	}

	public void add(String direction, SButton sButton) {
		forceBorderLayout();
		myPanel.add(direction, sButton.getSwing());
	}

	/**
	 * This should only be set once. If it is set more than once, this will
	 * cause an error.
	 * 
	 * @param manager
	 *            The manager to be set.
	 */

	public void setLayout(LayoutManager manager) {
		// The count rises even when the call throws, so every call after the first fails. A layout
		// given to the constructor does not count, so one setLayout is still allowed.
		if (layoutCount++ == 0) {
			myPanel.setLayout(manager.getManager());
		} else {
			throw new IllegalArgumentException(
					"Layouts may not be set more than once");
		}
	}

	public void add(SLabel s) {
		forceNonBorderLayout();
		myPanel.add(s.getSwing());
	}

	public void add(SComponent sComponent) {
		forceNonBorderLayout();
		myPanel.add(sComponent.getSwing());
	}

	public void add(STextField field) {
		forceNonBorderLayout();
		myPanel.add(field.getSwing());
	}

	public void add(SPasswordField field) {
		forceNonBorderLayout();
		myPanel.add(field.getSwing());
	}

	/**
	 * This will just pop up a border (a black square outline) around the panel.
	 * 
	 * @param dummyCrap
	 *            Ignored; the border is always set.
	 */
	public void setBorder(boolean dummyCrap) {
		// Each call replaces any earlier border, including a titled one.
		myPanel.setBorder(new LineBorder(java.awt.Color.black, 1));
	}

	/**
	 * Sets a titled border to the panel
	 * 
	 * @param title
	 *            The title to be set.
	 */
	public void setTitledBorder(String title) {
		myPanel.setBorder(new TitledBorder(title));
	}

	public void add(String direction, SLabel sLabel) {
		forceBorderLayout();
		myPanel.add(direction, sLabel.getSwing());
	}

	public void setColor(java.awt.Color color) {
		myPanel.setBackground(color);
	}

	public void add(String direction, STextArea sArea) {
		forceBorderLayout();
		myPanel.add(direction, sArea.getSwing());
	}

	public void add(String direction, SComponent sComponent){
		forceBorderLayout();
		myPanel.add(direction,sComponent.getSwing());
	}

	public void add(String direction,STextField text) {
		forceBorderLayout();
		myPanel.add(direction,text.getSwing());
		
	}

	public void add(STextArea sArea) {
		forceNonBorderLayout();
		myPanel.add(sArea.getSwing());
	}

}
