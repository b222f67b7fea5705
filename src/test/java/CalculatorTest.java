/*
 * JUnit 4 tests drive the Swing calculator window by clicking its buttons by label and checking
 * the display text. Each test gets a fresh window from setUp, which walks the content pane to
 * collect the buttons, the text field and the non-empty label. tearDown disposes that window
 * afterwards.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CalculatorTest {
	private Calculator c;
	private List<JButton> b;
	private JTextField tf;
	private String l;
	
	@Before
	public void setUp() {
		c = new Calculator();
		b = new ArrayList<JButton>();
		sammle(c.getContentPane());
	}
	
	@After
	public void tearDown() {
		c.dispose();
	}
	
	/**
	 * Buttons are kept in component order, which the label string in the first test depends on. If
	 * more than one text field or non-empty label exists, the last one found wins.
	 */
	private void sammle(Container container) {
		for(Component k : container.getComponents())
		{
			if(k instanceof JButton)
				b.add((JButton)k);
			else if(k instanceof JTextField)
				tf = (JTextField)k;
			else if(k instanceof JLabel && !((JLabel)k).getText().isEmpty())
				l = ((JLabel)k).getText();
			else if(k instanceof Container)
				sammle((Container)k);
		}
	}
	
	/**
	 * Each label clicks every button with exactly that text, and unknown labels click nothing.
	 * With no labels, it just reads the display.
	 */
	private String klicke(String... tasten) {
		for(String t : tasten)
			for(JButton k : b)
				if(k.getText().equals(t))
					k.doClick();
		return tf.getText();
	}
	
	@Test
	public void startOpensWindowWithDisplayLabelAndButtons() {
		assertEquals("Easy Calculator", c.getTitle());
		assertEquals("", klicke());
		assertEquals("EasyCalc 2004 Jan Beispiel", l.trim());
		String beschriftung = "";
		for(JButton k : b)
			beschriftung += k.getText()+" ";
		assertEquals("7 8 9 + 4 5 6 - 1 2 3 * 0 . / = CL ", beschriftung);
		// This assumes all buttons share the first button's parent and that its layout is a
		// GridLayout.
		GridLayout grid = (GridLayout)b.get(0).getParent().getLayout();
		assertEquals(5, grid.getRows());
		assertEquals(4, grid.getColumns());
	}
	
	@Test
	public void digitsAndPointAppend() {
		assertEquals("12.5", klicke("1","2",".","5"));
	}
	
	@Test
	public void calculatesEachOperator() {
		assertEquals("15.5", klicke("1","2",".","5","+","3","="));
		assertEquals("9.5", klicke("CL","1","2",".","5","-","3","="));
		assertEquals("37.5", klicke("CL","1","2",".","5","*","3","="));
		assertEquals("2.5", klicke("CL","7",".","5","/","3","="));
	}
	
	@Test
	public void resultIsNextFirstOperand() {
		assertEquals("5.0", klicke("2","+","3","="));
		// The shown result 5.0 becomes the first operand, so 5.0 * 4 = 20.0. Typing 7 afterwards
		// starts a new number.
		assertEquals("20.0", klicke("*","4","="));
		assertEquals("7", klicke("7"));
		assertEquals("8.0", klicke("+","1","="));
	}
	
	@Test
	public void clearEmptiesDisplayAndOperands() {
		klicke("9","+","6");
		assertEquals("", klicke("CL"));
		assertEquals("8.0", klicke("7","+","1","="));
	}
	
	@Test
	public void wrongEntriesShowErrorsUntilClear() {
		klicke("2","+","3","=");
		// A second "=" with no new operator is expected to give this overflow text.
		assertEquals("Überlauf - CL klicken", klicke("="));
		assertEquals("6.0", klicke("CL","2","*","3","="));
		// Two operators in a row, + then -, are expected to give the input error.
		assertEquals("Eingabefehler - CL klicken", klicke("CL","2","+","-","1"));
		assertEquals("3.0", klicke("CL","2","+","1","="));
	}
}
