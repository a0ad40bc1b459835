package unnamed;

import java.util.List;

/** A language of the offline translator: its code, and whether it still needs setting up or models. */
public final class TranslatorLanguage {
    public final String code;
    public final boolean needsSetup;
    public final List<String> missingModels;

    public TranslatorLanguage(String code, boolean needsSetup, List<String> missingModels) {
        this.code = code;
        this.needsSetup = needsSetup;
        this.missingModels = missingModels;
    }
}
