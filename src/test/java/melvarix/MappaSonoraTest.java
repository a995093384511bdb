/*
 * Clicks the first floor's menu button with doClick and checks the floor window's visibility. It
 * also closes the window from its own close box and checks that the button's toggle stays in step.
 */
package melvarix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.JButton;

import org.junit.Test;

public class MappaSonoraTest {

    @Test
    public void ilBottoneApreEChiudeIlPianoAncheDopoLaChiusuraDallaFinestra() {
        MappaSonora menu = new MappaSonora();
        JButton primo = null;
        // Every content-pane child is one of the four floor buttons, so the cast holds.
        for (Component c : menu.getContentPane().getComponents()) {
            if (((JButton) c).getText().equals("Primo Piano")) primo = (JButton) c;
        }
        Frame piano = null;
        for (Frame f : Frame.getFrames()) {
            if (f.getTitle().equals("Primo Piano")) piano = f;
        }

        primo.doClick();
        assertTrue(piano.isVisible());
        primo.doClick();
        assertFalse(piano.isVisible());

        // Opens the window, then sends WINDOW_CLOSING. The menu's listener flips the flag, so the
        // next click reopens the window instead of leaving it shut.
        primo.doClick();
        piano.dispatchEvent(new WindowEvent(piano, WindowEvent.WINDOW_CLOSING));
        assertFalse(piano.isVisible());
        primo.doClick();
        assertTrue(piano.isVisible());
        piano.dispose();
        menu.dispose();
    }
}
