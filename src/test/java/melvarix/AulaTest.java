/*
 * Checks Aula's colour bands at each boundary and its translucent colour. Then reads floor 2 from
 * aule.txt through Aule and checks the room count, the file order and every field of the second
 * room.
 */
package melvarix;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.util.Arrays;

import org.junit.Test;

public class AulaTest {

    /**
     * Builds a 10 by 10 square room where only the decibel field changes, so the colour depends on
     * db alone.
     */
    private static Color colore(int db) {
        return new Aula("Prova;1;0;0;10;0;10;10;0;10;" + db).getColoreDb();
    }

    @Test
    public void iColoriSeguonoLeFasceDelLivello() {
        // 49/50 and 69/70 pin both strict < bounds; 0 is the unmeasured case, not green.
        assertEquals(Color.GRAY, colore(0));
        assertEquals(Color.GREEN, colore(49));
        assertEquals(Color.ORANGE, colore(50));
        assertEquals(Color.ORANGE, colore(69));
        assertEquals(Color.RED, colore(70));
        Aula aula = new Aula("Prova;1;0;0;10;0;10;10;0;10;55");
        // 55 dB is orange, which is (255, 200, 0), and getColoreTr keeps those channels with alpha
        // 100.
        assertEquals(new Color(255, 200, 0, 100), aula.getColoreTr());
    }

    @Test
    public void ilPianoTieneSoloLeSueAuleDalFile() {
        Aule aule = new Aule(2);
        // Needs exactly three floor-2 lines in aule.txt; index 1 is the second of them in file
        // order.
        assertEquals(3, aule.getSize());
        Aula aula = aule.getAula(1);
        assertEquals("Aula 22", aula.getNome());
        assertEquals(2, aula.getPiano());
        int[] angoli = {aula.getX1(), aula.getY1(), aula.getX2(), aula.getY2(),
            aula.getX3(), aula.getY3(), aula.getX4(), aula.getY4()};
        assertEquals("[450, 60, 650, 60, 650, 220, 450, 220]", Arrays.toString(angoli));
        assertEquals(55, aula.getDb());
        assertEquals("Aula 21", aule.getAula(0).getNome());
        assertEquals("Aula 23", aule.getAula(2).getNome());
    }
}
