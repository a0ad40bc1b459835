/*
 * Value holder for the translator screen's eight no-argument actions. The Callback constructor
 * wraps each Callback in a NoArgCallback that runs it and returns Unit, then delegates to the
 * NoArgCallback constructor. equals, hashCode and toString cover the eight fields in declaration
 * order.
 */
package unnamed;

public final class TranslatorCallbacks {
    public final NoArgCallback onPress;
    public final NoArgCallback onRelease;
    public final NoArgCallback onSwap;
    public final NoArgCallback onTraveler;
    public final NoArgCallback onLocal;
    public final NoArgCallback onManageLanguages;
    public final NoArgCallback onInstallVoice;
    public final NoArgCallback onOpenSettings;

    /** The same actions from the translator screen's no-argument callbacks. */
    public TranslatorCallbacks(Callback onPress, Callback onRelease, Callback onSwap, Callback onTraveler, Callback onLocal, Callback onManageLanguages,
            Callback onInstallVoice, Callback onOpenSettings) {
        // Each argument gets a new wrapper. These anonymous wrappers do not override equals and so
        // compare by identity, which means two instances built from the same Callback objects hold
        // different wrappers.
        this(function(onPress), function(onRelease), function(onSwap), function(onTraveler), function(onLocal), function(onManageLanguages),
                function(onInstallVoice), function(onOpenSettings));
    }

    /**
     * The wrapper keeps a reference to callback and calls it on every invoke, so a null callback
     * fails only when invoke runs.
     */
    private static NoArgCallback function(Callback callback) {
        return new NoArgCallback() {
            @Override
            public Object invoke() {
                callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    public TranslatorCallbacks(NoArgCallback onPress, NoArgCallback onRelease, NoArgCallback onSwap, NoArgCallback onTraveler, NoArgCallback onLocal, NoArgCallback onManageLanguages, NoArgCallback onInstallVoice, NoArgCallback onOpenSettings) {
        super();
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.onSwap = onSwap;
        this.onTraveler = onTraveler;
        this.onLocal = onLocal;
        this.onManageLanguages = onManageLanguages;
        this.onInstallVoice = onInstallVoice;
        this.onOpenSettings = onOpenSettings;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof TranslatorCallbacks)) {
            return false;
        }

        // Fields are compared with CharUtils.areEqual in declaration order, stopping at the first
        // mismatch.
        if(!CharUtils.areEqual(this.onPress, ((TranslatorCallbacks)object).onPress)) {
            return false;
        }

        if(!CharUtils.areEqual(this.onRelease, ((TranslatorCallbacks)object).onRelease)) {
            return false;
        }

        if(!CharUtils.areEqual(this.onSwap, ((TranslatorCallbacks)object).onSwap)) {
            return false;
        }

        if(!CharUtils.areEqual(this.onTraveler, ((TranslatorCallbacks)object).onTraveler)) {
            return false;
        }

        if(!CharUtils.areEqual(this.onLocal, ((TranslatorCallbacks)object).onLocal)) {
            return false;
        }

        if(!CharUtils.areEqual(this.onManageLanguages, ((TranslatorCallbacks)object).onManageLanguages)) {
            return false;
        }

        if(!CharUtils.areEqual(this.onInstallVoice, ((TranslatorCallbacks)object).onInstallVoice)) {
            return false;
        }

        if(!CharUtils.areEqual(this.onOpenSettings, ((TranslatorCallbacks)object).onOpenSettings)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain starting from onPress: h begins as onPress's hash, then h = 31 * h
        // + next field, through onOpenSettings, with int overflow wrapping. Each field's hashCode
        // is called directly, so a null field throws NullPointerException here.
        return this.onOpenSettings.hashCode() + (this.onInstallVoice.hashCode() + (this.onManageLanguages.hashCode() + (this.onLocal.hashCode() + (this.onTraveler.hashCode() + (this.onSwap.hashCode() + (this.onRelease.hashCode() + this.onPress.hashCode() * 0x1F) * 0x1F) * 0x1F) * 0x1F) * 0x1F) * 0x1F) * 0x1F;
    }

    @Override
    public String toString() {
        return "TranslatorCallbacks(onPress=" + this.onPress + ", onRelease=" + this.onRelease + ", onSwap=" + this.onSwap + ", onTraveler=" + this.onTraveler + ", onLocal=" + this.onLocal + ", onManageLanguages=" + this.onManageLanguages + ", onInstallVoice=" + this.onInstallVoice + ", onOpenSettings=" + this.onOpenSettings + ")";
    }
}
