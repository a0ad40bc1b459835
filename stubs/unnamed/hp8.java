// Stand-in for MaterialTheme's colorScheme (b) and typography (c) under their minified names.
package unnamed;

public final class hp8 {
    public static zm b(Composer composer) {
        return (zm) composer.consume(rp.b);
    }

    public static np c(Composer composer) {
        return (np) composer.consume(rp.c);
    }
}
