package melvarix;

import java.awt.Color;

/**
 * One room, read from one line of the data file: nome;piano;x1;y1;x2;y2;x3;y3;x4;y4;db. Corners go
 * 1 top-left, 2 top-right, 3 bottom-right, 4 bottom-left, in the plan panel's pixels.
 */
public class Aula {

    private String nome;
    private int piano;
    private int x1, y1, x2, y2, x3, y3, x4, y4;
    // Measured sound level in decibels, 0 when not measured.
    private int db;

    public Aula(String riga) {
        String[] campi = riga.split(";");
        nome = campi[0];
        piano = Integer.parseInt(campi[1]);
        x1 = Integer.parseInt(campi[2]);
        y1 = Integer.parseInt(campi[3]);
        x2 = Integer.parseInt(campi[4]);
        y2 = Integer.parseInt(campi[5]);
        x3 = Integer.parseInt(campi[6]);
        y3 = Integer.parseInt(campi[7]);
        x4 = Integer.parseInt(campi[8]);
        y4 = Integer.parseInt(campi[9]);
        db = Integer.parseInt(campi[10]);
    }

    public String getNome() {
        return nome;
    }

    public int getPiano() {
        return piano;
    }

    public int getX1() {
        return x1;
    }

    public int getY1() {
        return y1;
    }

    public int getX2() {
        return x2;
    }

    public int getY2() {
        return y2;
    }

    public int getX3() {
        return x3;
    }

    public int getY3() {
        return y3;
    }

    public int getX4() {
        return x4;
    }

    public int getY4() {
        return y4;
    }

    public int getDb() {
        return db;
    }

    /**
     * The level's colour: grey when not measured, green below 50 dB, orange below 70 dB, red from
     * 70 dB up.
     */
    public Color getColoreDb() {
        if (db == 0) return Color.GRAY;
        if (db < 50) return Color.GREEN;
        if (db < 70) return Color.ORANGE;
        return Color.RED;
    }

    /**
     * The level's colour made translucent, so the plan shows through the room's fill.
     */
    public Color getColoreTr() {
        Color c = getColoreDb();
        return new Color(c.getRed(), c.getGreen(), c.getBlue(), 100);
    }
}
