// Stand-in for Compose UI's graphics Canvas: its saved clip stack; nothing is drawn.
package unnamed;

public final class DrawCanvas {
    public int saveCount;
    public float[] clip;

    public void save() {
        saveCount++;
    }

    public void restore() {
        saveCount--;
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        clip = new float[] {left, top, right, bottom};
    }
}
