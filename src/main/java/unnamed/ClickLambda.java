package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers that call the callback they wrap (kinds 6, 7, 9, 16, 20: the account screens' buttons); kind 15 is the
 * consumption bar's progress, the used share of the token limit; kind 1 loads the offline recognizer from {@link #config}.
 */
public final class ClickLambda implements NoArgCallback {
    public final int kind;
    public final Function0 target;

    public ClickLambda(int kind, Function0 target) {
        this.kind = kind;
        this.target = target;
        this.consumption = null;
        this.config = null;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            // The offline recognizer, loaded from the speech models' paths: it can't load while a file is missing.
            for (String path : new String[]{config.getModelPath(), config.getConfigPath(), config.getVocabPath(), config.getTokensPath()}) {
                if (!new java.io.File(path).isFile()) {
                    throw new IllegalStateException("sin modelo " + path);
                }
            }
            return new Recognizer(new com.k2fsa.sherpa.onnx.OfflineRecognizer(null, new com.k2fsa.sherpa.onnx.OfflineRecognizerConfig(
                    new com.k2fsa.sherpa.onnx.OfflineModelConfig(config.getModelPath(), config.getConfigPath(), config.getVocabPath(), config.getTokensPath()))));
        }
        if (kind == 15) {
            return (float) consumption.usedTokens / consumption.tokenLimit;
        }
        target.invoke();
        return Unit.INSTANCE;
    }

    public final ConsumptionData consumption;

    public ClickLambda(int kind, ConsumptionData consumption) {
        this.kind = kind;
        this.target = null;
        this.consumption = consumption;
        this.config = null;
    }

    public final SpeechModelPaths config;

    public ClickLambda(int kind, SpeechModelPaths config) {
        this.kind = kind;
        this.target = null;
        this.consumption = null;
        this.config = config;
    }
}
