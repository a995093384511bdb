package melvarix;

import java.awt.GridLayout;
import java.awt.Label;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * Window for one room, showing its sound level on the level's colour. The caller sets the title,
 * the size and the visibility.
 */
public class AulaFrame extends JFrame {

    private JPanel info;

    public AulaFrame(Aula aula) {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        info = new JPanel(new GridLayout(3, 1));
        info.setBackground(aula.getColoreDb());

        String livello = aula.getDb() == 0 ? "non misurato" : aula.getDb() + " dB";
        info.add(new Label(aula.getNome()));
        info.add(new Label("Piano: " + aula.getPiano()));
        info.add(new Label("Livello: " + livello));
        add(info);
    }
}
