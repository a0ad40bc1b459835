/*
 * Three ordered phases, ordinals 0 to 2: Initial, Main, Final.
 */
package unnamed;

public enum Phase {
  Initial,
  Main,
  Final;

  private Phase() {
  }
}
