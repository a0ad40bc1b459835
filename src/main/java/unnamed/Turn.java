package unnamed;

/**
 * A translated turn by who said it: speaker 2 is the phone's user (the spoken language), speaker 1
 * the person facing them (a target language).
 */
public final class Turn {
    public final TranslatedTurn turn;
    public final int speaker;

    public Turn(TranslatedTurn turn, int speaker) {
        this.turn = turn;
        this.speaker = speaker;
    }
}
