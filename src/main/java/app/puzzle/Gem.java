/*
 * place sets a gem's centre and puts its corner at x-8, y-4. It then picks one of five colour
 * names with equal odds from the gem's own Random, so a reused gem gets a new colour each time it
 * is placed.
 */
package app.puzzle;

import java.util.Random;

public final class Gem {
    public String color;
    public float centerX, centerY;
    public float cornerX, cornerY;

    public final Random random = new Random();

    public void place(float x, float y) {
        centerX = x;
        centerY = y;
        cornerX = x - 8;
        cornerY = y - 4;

        int g = random.nextInt(5);
        switch (g) {
            case 0:
                color = "yellow";
                break;
            case 1:
                color = "purple";
                break;
            case 2:
                color = "red";
                break;
            case 3:
                color = "green";
                break;
            case 4:
                color = "blue";
                break;
        }
    }
}
