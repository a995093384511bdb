package melvarix;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The rooms of one floor, read from the data file aule.txt on the classpath.
 */
public class Aule {

    private ArrayList<Aula> lista = new ArrayList<Aula>();

    public Aule(int piano) {
        leggi(piano);
    }

    public int getSize() {
        return lista.size();
    }

    public Aula getAula(int i) {
        return lista.get(i);
    }

    public void cancella(int i) {
        lista.remove(i);
    }

    /**
     * Adds to the list the rooms of the floor passed in, one line of the file each.
     */
    public void leggi(int piano) {
        ClassLoader classloader = Thread.currentThread().getContextClassLoader();
        InputStream inputStream = classloader.getResourceAsStream("aule.txt");
        try (Scanner scanner = new Scanner(inputStream, "UTF-8")) {
            while (scanner.hasNextLine()) {
                Aula aula = new Aula(scanner.nextLine());
                if (aula.getPiano() == piano) {
                    lista.add(aula);
                }
            }
        }
    }
}
