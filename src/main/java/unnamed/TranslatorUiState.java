package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The live translator's state as its screen reads it: whether a turn is recorded or its reply is
 * being made, the language picker that is open (0 none, 1 the spoken language, 2 a target), the
 * languages to pick from, the targets and the first of them, and the turns by speaker.
 */
public abstract class TranslatorUiState extends UiData {
    /** The codes of the languages whose speech the translator takes. */
    public static final Set<String> languageCodes = SpeechModelPaths.supportedLanguages;

    public final boolean isRecording;
    public final boolean isGeneratingResponse;
    public final int pickerMode;
    public final List languages;
    public final List targetLanguages;
    public final String targetLanguageCode;
    public final List turns;

    protected TranslatorUiState(boolean isRecording, boolean isGeneratingResponse, int pickerMode, List languages, List targetLanguages,
            String targetLanguageCode, List turns) {
        super(targetLanguages);
        this.isRecording = isRecording;
        this.isGeneratingResponse = isGeneratingResponse;
        this.pickerMode = pickerMode;
        this.languages = languages;
        this.targetLanguages = targetLanguages;
        this.targetLanguageCode = targetLanguageCode;
        this.turns = turns;
    }
}
