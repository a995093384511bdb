/*
 * Builds a hidden, fixed 1000x600 window with an instruction label above the floor plan panel. The
 * panel is reloaded with ripristina before layout is refreshed, and the caller must make the
 * window visible.
 */
package melvarix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Label;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class QuartoPiano extends JFrame  {
    
    private JPanel info;
    private PlanimPanel planim;
    private boolean stat = false;
    
    public QuartoPiano( int piano ){
        
        setVisible(false);
        setTitle("Quarto Piano");
        setSize(1000,600);
        setResizable(false);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
           
        info = new JPanel();
        
        planim = new PlanimPanel( piano );
        planim.setBackground(Color.WHITE);
        
        info.add(new Label("Cliccare su un'aula tra quelle evidenziate in figura:"));
        add(info, BorderLayout.NORTH);
        add(planim, BorderLayout.CENTER);
        planim.ripristina( piano );
        planim.revalidate();
        repaint();
        
    }
    
    /**
     * Flips stat; getChiusura reports it, and no other code here changes it.
     */
    public void changeChiusura() {
        if(!stat) stat=true;
        else stat=false;
    }
    
    public boolean getChiusura() {
        return stat;
    }
}
