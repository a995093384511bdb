/*
 * Shows one storey's floor plan and opens a room window when a room is clicked. The panel holds an
 * Aule collection for its floor; ripristina empties and reloads it, and each repaint reads that
 * floor's JPEG from the classpath, draws it, then overlays every room's outline and, for rooms
 * with a nonzero getDb, a small extra band. mouseClicked hit-tests each room against the click and
 * calls apriAula for every match. The floor number picks both the image and the band geometry.
 */
package melvarix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

class PlanimPanel extends JPanel implements MouseListener, MouseMotionListener {

    /**
     * Rooms of the current floor, read by both painting and hit-testing, so they always draw and
     * respond from the same list.
     */
    private Aule myAule;
    private int piano;

    private boolean init = true;

    private BufferedImage img;

    /**
     * The frames call ripristina right after this, so the list ends up cleared and loaded again
     * for the same floor.
     */
    PlanimPanel(int piano) {
        myAule = new Aule(piano);
        setPiano(piano);
        addMouseListener(this);
        addMouseMotionListener(this);
    }

    public void setPiano(int p) {
        piano = p;
    }

    /**
     * Deletes from the highest index down, so each index passed to cancella is still in range even
     * if removal shifts later entries.
     */
    public void ripristina(int piano) {
        for (int i = myAule.getSize() - 1; i >= 0; i--) {
            System.out.println("cancellazione aula [ " + i + "]=" + myAule.getAula(i));
            myAule.cancella(i);
        }
        myAule.leggi(piano);
    }

    public void paintComponent(Graphics g) {
        // Scale factor applied only to the room outline corners; the band points below use raw
        // coordinates, so changing it would separate bands from outlines.
        int peso = 1;
        super.paintComponent(g);
        System.out.println("--------------------------");
        System.out.println("PianoPanel: Entro in paintCompoment() ");

        if (init) {
            init = false;
        }

        Font font = g.getFont();

        // An identity transform derives a font with the same size and shape as the current one.
        AffineTransform affineTransform = new AffineTransform();
        g.setFont(font.deriveFont(affineTransform));

        System.out.println("size=" + myAule.getSize());

        String strPiano = "Piano: " + piano;
        System.out.println("Piano=" + strPiano);

        // Floors 0 to 4 map to plan_p0.jpeg through plan_p4.jpeg; any other value leaves just the
        // directory path.
        String strFile = "plan/";
        switch (piano) {
            case 0:
                strFile = strFile + "plan_p0.jpeg";
                break;
            case 1:
                strFile = strFile + "plan_p1.jpeg";
                break;
            case 2:
                strFile = strFile + "plan_p2.jpeg";
                break;
            case 3:
                strFile = strFile + "plan_p3.jpeg";
                break;
            case 4:
                strFile = strFile + "plan_p4.jpeg";
                break;
        }

        ClassLoader classloader = Thread.currentThread().getContextClassLoader();

        // read the JPEG file
        InputStream inputStream = classloader.getResourceAsStream(strFile);

        // The stream is closed after drawing; on an IOException only a message is printed and the
        // room overlays are still painted on the plain background.
        try (inputStream) {
            BufferedImage img = ImageIO.read(inputStream);
            int imgW = img.getWidth(this);
            int imgH = img.getHeight(this);
            System.out.println("image Width= " + imgW + " Heigth=" + imgH);

            setLayout(new BorderLayout());
            // Drawn at the panel origin at natural size, so room coordinates are image pixel
            // positions.
            g.drawImage(img, 0, 0, this);
            System.out.println("draw image");

        } catch (IOException e) {
            System.out.println("exception image");
        }

        g.setColor(Color.black);

        g.drawString(strPiano, 20, 20);

        for (int i = 0; i < myAule.getSize(); i++) {
            Aula aula = myAule.getAula(i);
            System.out.println("Disegnando: " + aula.getNome());

            Polygon po = new Polygon();
            Polygon pc = new Polygon();

            int X1 = aula.getX1() * peso;
            int Y1 = aula.getY1() * peso;
            int X2 = aula.getX2() * peso;
            int Y2 = aula.getY2() * peso;
            int X3 = aula.getX3() * peso;
            int Y3 = aula.getY3() * peso;
            int X4 = aula.getX4() * peso;
            int Y4 = aula.getY4() * peso;

            po.addPoint(X1, Y1);
            po.addPoint(X2, Y2);
            po.addPoint(X3, Y3);
            po.addPoint(X4, Y4);

            // Labels go 18 pixels above the first corner, except on floor 2, which gets none.
            if (aula.getPiano() != 2) {
                g.setColor(Color.black);
                g.drawString(aula.getNome(), X1, Y1 - 18);
                System.out.println("Scritto nome : " + aula.getNome());
            }

            Color myColor = aula.getColoreTr();
            g.setColor(myColor);

            // Filled before the black outline so the border stays visible on top.
            g.fillPolygon(po);

            // When getDb is zero pc stays empty, and filling or drawing an empty polygon paints
            // nothing.
            if (aula.getDb() != 0) {

                // Floors 0 and 1 put the band above the room: a top edge at y=100 gives a band
                // from y=85 down to y=95.
                if (aula.getPiano() == 0 || aula.getPiano() == 1) {
                    pc.addPoint(aula.getX1(), aula.getY1() - 15);
                    pc.addPoint(aula.getX2(), aula.getY2() - 15);
                    pc.addPoint(aula.getX3(), aula.getY2() - 5);
                    pc.addPoint(aula.getX4(), aula.getY1() - 5);
                }

                // Floors 3 and 4 put the band below, from 8 to 18 pixels under the bottom corners.
                if (aula.getPiano() == 3 || aula.getPiano() == 4) {
                    pc.addPoint(aula.getX1(), aula.getY4() + 8);
                    pc.addPoint(aula.getX2(), aula.getY3() + 8);
                    pc.addPoint(aula.getX3(), aula.getY3() + 18);
                    pc.addPoint(aula.getX4(), aula.getY4() + 18);
                }

                // Floor 2 puts a vertical band 8 to 18 pixels right of the X2–X3 edge, its outer
                // side shifted 5 pixels down.
                if (aula.getPiano() == 2) {
                    pc.addPoint(aula.getX2() + 8, aula.getY2());
                    pc.addPoint(aula.getX2() + 18, aula.getY2() + 5);
                    pc.addPoint(aula.getX3() + 18, aula.getY3() + 5);
                    pc.addPoint(aula.getX3() + 8, aula.getY3());
                }

            }

            myColor = aula.getColoreDb();
            g.setColor(myColor);
            g.fillPolygon(pc);

            g.setColor(Color.black);
            g.drawPolygon(po);

            g.setColor(Color.black);
            g.drawPolygon(pc);

        }

        System.out.println("Esco da paintCompoment() ");
        System.out.println("--------------------------");

    }

    /**
     * The hit test is an axis-aligned box from corner 1 (left, top) to X2 and Y3, with strict
     * bounds: for X1=100, X2=200, Y1=50, Y3=120, a click at (150,80) hits but (100,80) misses.
     * Overlapping boxes each open a window.
     */
    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() >= 1) {
            for (int i = 0; i < myAule.getSize(); i++) {
                Aula aula = myAule.getAula(i);
                if ((e.getX() > aula.getX1()) && (e.getX() < aula.getX2())
                        && (e.getY() > aula.getY1()) && (e.getY() < aula.getY3())) {

                    System.out.println("cliccato dentro aula " + aula.getNome());
                    try {
                        apriAula(aula);
                    } catch (IOException ex) {
                        Logger.getLogger(PlanimPanel.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }

            }
        }
    }

    public void mousePressed(MouseEvent me) {

    }

    /**
     * Opens a new 400x300 window on every call; an IOException from building AulaFrame goes to the
     * caller, which logs it.
     */
    public void apriAula(Aula aula) throws IOException {
        System.out.println("entro in disegna_aula()");
        AulaFrame af = new AulaFrame(aula);
        af.setTitle("Mappa Sonora " + aula.getNome());
        af.setSize(400, 300);
        af.setVisible(true);
    }

//****************************************************************
// METODI OBBLIGATORI DA IMPLEMENTARE
//****************************************************************
    public void mouseReleased(MouseEvent me) {
    }

    public void mouseEntered(MouseEvent me) {
    }

    public void mouseExited(MouseEvent me) {
    }

    public void mouseDragged(MouseEvent me) {
    }

    public void mouseMoved(MouseEvent me) {
    }

}
