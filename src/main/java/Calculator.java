/*
 * A Swing window works as a two-operand calculator. Every button passes its label to one handler,
 * which appends digits to the current operand and switches to the second operand on an operator.
 * On "=" it parses both operands, shows the result and keeps that result as the next first
 * operand.
 */
import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Calculator extends JFrame {
	private JButton[] b;
	private JPanel tfPanel,bPanel;
	private JTextField tf;
	private JLabel l;
	/**
	 * Operand texts, built up one keypress at a time; eingabeNr picks which of the two receives
	 * digits.
	 */
	private String[] eingabe;
	private String operator;
	private int eingabeNr;
	/**
	 * Set after "=" so that the next digit replaces the shown result instead of extending it.
	 */
	private boolean ergebnis;
	
	public Calculator() {
		super("Easy Calculator");
		this.setSize(300,300);
		this.setLocation(300,300);
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		this.setResizable(false);
		this.getContentPane().setLayout(new BorderLayout(0,5));
		tfPanel = new JPanel(new GridLayout(2,1));
		bPanel = new JPanel(new GridLayout(5,4));
		Font f = new Font("Helvetica",Font.BOLD,20);
		tf = new JTextField(15);
		tf.setFont(f);
		tfPanel.add(tf);
		l = new JLabel("                 EasyCalc 2004 Jan Beispiel");
		tfPanel.add(l);
		b = new JButton[17];
		for(int i=0;i<10;i++)
			b[i] = new JButton(i+"");
		b[10] = new JButton("+");
		b[11] = new JButton("-");
		b[12] = new JButton("*");
		b[13] = new JButton("/");
		b[14] = new JButton("=");
		b[15] = new JButton("CL");
		b[16] = new JButton(".");
		// Buttons fill the 5x4 grid row by row, and empty labels pad the unused cells.
		bPanel.add(b[7]);
		bPanel.add(b[8]);
		bPanel.add(b[9]);
		bPanel.add(b[10]);
		bPanel.add(b[4]);
		bPanel.add(b[5]);
		bPanel.add(b[6]);
		bPanel.add(b[11]);
		bPanel.add(b[1]);
		bPanel.add(b[2]);
		bPanel.add(b[3]);
		bPanel.add(b[12]);
		bPanel.add(b[0]);
		bPanel.add(b[16]);
		bPanel.add(new JLabel(""));
		bPanel.add(b[13]);
		bPanel.add(b[14]);	
		bPanel.add(new JLabel(""));
		bPanel.add(new JLabel(""));	
		bPanel.add(b[15]);
		for(int i=0;i<17;i++)
		{
			b[i].setFont(f);
			// The action command defaults to the button text, so the handler sees "7", "+", "CL"
			// and so on.
			b[i].addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						eingabe(ae.getActionCommand());
					}	
				}			
			);
		}
		this.getContentPane().add("North",tfPanel);
		this.getContentPane().add(bPanel);
		this.setVisible(true);
		eingabe = new String[2];
		eingabe[0] = "";
		eingabe[1] = "";
		eingabeNr = 0;
	}
	
	private void eingabe(String eingabe) {
		try {
			if(eingabe.equals("+") || eingabe.equals("*") || eingabe.equals("/") || eingabe.equals("-"))
			{
				// A second operator before "=" makes eingabeNr 2, so the next digit indexes past
				// the array and the input error message is shown.
				eingabeNr++;
				operator = eingabe;			
			}
			else if(eingabe.equals("="))
			{
				// An empty operand, as in "5=" or "5+=", fails to parse and shows the overflow
				// message.
				double first = Double.parseDouble(this.eingabe[0]);
				double second = Double.parseDouble(this.eingabe[1]);
				if(operator.equals("+"))
					tf.setText((first+second)+"");
				if(operator.equals("-"))
					tf.setText((first-second)+"");
				if(operator.equals("/"))
					tf.setText((first/second)+"");
				if(operator.equals("*"))
					tf.setText((first*second)+"");
				eingabeNr = 0;
				// The shown result becomes the first operand, so "2+3=" then "*4=" shows 20.0;
				// a digit typed right after it starts a new first operand instead.
				this.eingabe[0] = tf.getText();
				this.eingabe[1] = "";
				ergebnis = true;
			}
			else if(eingabe.equals("CL"))
			{
				this.eingabe[0] = "";
				this.eingabe[1] = "";
				eingabeNr = 0;
				tf.setText("");
			}
			else 
			{
				if(ergebnis && eingabeNr == 0)
					this.eingabe[0] = "";
				ergebnis = false;
				// Typing 1 then 2 gives "12" in the current operand.
				this.eingabe[eingabeNr] = this.eingabe[eingabeNr]+eingabe;
				tf.setText(this.eingabe[eingabeNr]);
			}
		}
		catch(NumberFormatException e)
		{
			tf.setText("Überlauf - CL klicken");
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
			tf.setText("Eingabefehler - CL klicken");
		}
	}
	
	public static void main(String[] args) {
		new Calculator();
	}
}
