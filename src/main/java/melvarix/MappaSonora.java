package melvarix;

import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * The program's start: a small menu with one button per floor. A press opens that floor's window,
 * the next press closes it.
 */
public class MappaSonora extends JFrame {

    public MappaSonora() {
        setTitle("Mappa Sonora");
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setLayout(new GridLayout(4, 1));

        PrimoPiano primo = new PrimoPiano(1);
        SecondoPiano secondo = new SecondoPiano(2);
        TerzoPiano terzo = new TerzoPiano(3);
        QuartoPiano quarto = new QuartoPiano(4);
        aggiungiPiano("Primo Piano", primo, primo::changeChiusura, primo::getChiusura);
        aggiungiPiano("Secondo Piano", secondo, secondo::changeChiusura, secondo::getChiusura);
        aggiungiPiano("Terzo Piano", terzo, terzo::changeChiusura, terzo::getChiusura);
        aggiungiPiano("Quarto Piano", quarto, quarto::changeChiusura, quarto::getChiusura);
        pack();
    }

    private void aggiungiPiano(String nome, JFrame finestra, Runnable changeChiusura,
            BooleanSupplier getChiusura) {
        JButton bottone = new JButton(nome);
        bottone.addActionListener(e -> {
            changeChiusura.run();
            finestra.setVisible(getChiusura.getAsBoolean());
        });
        // Closing the floor window by its close box flips the flag too, so the next press opens it.
        finestra.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                changeChiusura.run();
            }
        });
        add(bottone);
    }

    public static void main(String[] args) {
        MappaSonora menu = new MappaSonora();
        menu.setVisible(true);
    }
}
