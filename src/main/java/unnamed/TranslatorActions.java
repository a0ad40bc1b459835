package unnamed;

/** What the translator screen's controls do. */
public final class TranslatorActions {
    public final Callback pressTalk;
    public final Callback releaseTalk;
    public final Callback swapLanguages;
    /** Opens the spoken language's picker. */
    public final Callback pickSource;
    /** Opens the target's picker, or the language settings while no target is chosen. */
    public final Callback pickTarget;
    public final Callback openSettings;
    public final Callback openVoiceSettings;
    public final Callback openAppSettings;

    public TranslatorActions(Callback pressTalk, Callback releaseTalk, Callback swapLanguages, Callback pickSource, Callback pickTarget,
            Callback openSettings, Callback openVoiceSettings, Callback openAppSettings) {
        this.pressTalk = pressTalk;
        this.releaseTalk = releaseTalk;
        this.swapLanguages = swapLanguages;
        this.pickSource = pickSource;
        this.pickTarget = pickTarget;
        this.openSettings = openSettings;
        this.openVoiceSettings = openVoiceSettings;
        this.openAppSettings = openAppSettings;
    }
}
