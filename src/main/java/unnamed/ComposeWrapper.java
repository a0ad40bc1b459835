package unnamed;

public abstract class ComposeWrapper implements ComposeContent {
    /**
     * Bit 32 marks a changed content and bit 16 an unchanged one, and both are merged with the
     * caller's bits.
     */
    public static final void render(Modifier modifier, Content content, Composer composer, int changed) {
        renderContent(modifier, content, composer, changed);
    }

    public static final void renderContent(Modifier modifier, Content content, Composer composer, int changed) {
        composer.startReplaceGroup(-1138490619);
        int dirty = (composer.changed(content) ? 32 : 16) | changed;
        // The body is skipped only when the bits under 0x13 equal 18. For example, unchanged
        // content (16) plus bit 2 gives 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            content.render(modifier, composer, dirty & 0x7E);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // On restart, the block runs again with the caller's original changed bits.
            scopeUpdate.block = new RecomposeBlock(modifier, content, changed, 18);
        }
    }
}
