/*
 * Paints each floor's PlanimPanel on white into a 1000x650 image. For each room from Aule it
 * checks the blended fill at the room's centre and the opaque strip beside the room. Then it
 * clicks on a floor-2 panel and checks that a room's info window opens once and that a click
 * elsewhere opens none.
 */
package melvarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.junit.Test;

public class PlanimPanelTest {

    /**
     * Allows a difference of 2 per channel, so rounding in the alpha blend does not fail the
     * match.
     */
    private static void assertColore(Color atteso, int rgb, String dove) {
        Color c = new Color(rgb);
        assertTrue(dove + ": atteso " + atteso + ", trovato " + c,
                Math.abs(atteso.getRed() - c.getRed()) <= 2
                && Math.abs(atteso.getGreen() - c.getGreen()) <= 2
                && Math.abs(atteso.getBlue() - c.getBlue()) <= 2);
    }

    // The translucent fill over the white plan.
    private static int sulBianco(int c) {
        // Alpha 100 of 255 over white is 100 parts colour and 155 parts white. A channel of 0
        // gives 39525/255 = 155; a channel of 255 stays 255.
        return (c * 100 + 255 * 155) / 255;
    }

    @Test
    public void ogniPianoDipingeLeAuleELaStrisciaSulSuoLato() {
        for (int piano = 1; piano <= 4; piano++) {
            PlanimPanel panel = new PlanimPanel(piano);
            panel.setBackground(Color.WHITE);
            panel.setSize(1000, 650);
            BufferedImage img = new BufferedImage(1000, 650, BufferedImage.TYPE_INT_RGB);
            panel.paintComponent(img.createGraphics());

            Aule aule = new Aule(piano);
            for (int i = 0; i < aule.getSize(); i++) {
                Aula aula = aule.getAula(i);
                // The room's centre: x from the top edge's corners 1 and 2, y from corner 1 down
                // to corner 3.
                int midX = (aula.getX1() + aula.getX2()) / 2;
                int midY = (aula.getY1() + aula.getY3()) / 2;
                Color db = aula.getColoreDb();
                assertColore(new Color(sulBianco(db.getRed()), sulBianco(db.getGreen()),
                        sulBianco(db.getBlue())), img.getRGB(midX, midY), aula.getNome());

                int sx = midX;
                // The strip is expected 13 px below the bottom edge by default, 10 px above the
                // top edge on floor 1, and 13 px right of the right edge on floor 2.
                int sy = aula.getY4() + 13;
                if (piano == 1) sy = aula.getY1() - 10;
                if (piano == 2) {
                    sx = aula.getX2() + 13;
                    sy = midY;
                }
                // An unmeasured room's strip is expected to match the white background, not grey.
                Color striscia = aula.getDb() == 0 ? Color.WHITE : db;
                assertColore(striscia, img.getRGB(sx, sy), "striscia " + aula.getNome());
            }
        }
    }

    private static List<JFrame> finestre(String titolo) {
        List<JFrame> trovate = new ArrayList<JFrame>();
        for (Frame f : Frame.getFrames()) {
            if (f.isVisible() && f.getTitle().startsWith(titolo)) trovate.add((JFrame) f);
        }
        return trovate;
    }

    private static void clic(PlanimPanel panel, int x, int y) {
        // Calls the listener method directly with a single-click event at (x, y), with no event
        // queue involved.
        panel.mouseClicked(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
    }

    @Test
    public void unClicDentroUnAulaApreLaSuaFinestraUnaVolta() {
        PlanimPanel panel = new PlanimPanel(2);
        panel.ripristina(2);

        // (550, 140) lies inside Aula 22, whose corners span 450..650 by 60..220.
        clic(panel, 550, 140);
        List<JFrame> aperte = finestre("Mappa Sonora Aula 22");
        assertEquals(1, aperte.size());
        JPanel info = (JPanel) aperte.get(0).getContentPane().getComponent(0);
        // The level label is the third row of AulaFrame's grid.
        assertEquals("Livello: 55 dB", ((Label) info.getComponent(2)).getText());
        // Disposed before the next check, because that check's title prefix would also match this
        // window.
        aperte.get(0).dispose();

        // The test expects this point to lie outside every floor-2 room.
        clic(panel, 800, 500);
        assertEquals(0, finestre("Mappa Sonora Aula").size());
    }
}
