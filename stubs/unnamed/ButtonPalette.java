// Stand-in for Material3's ButtonColors.
package unnamed;

public final class ButtonPalette implements ButtonColors {
    public final long container;
    public final long content;
    public final long disabledContainer;
    public final long disabledContent;

    public ButtonPalette(long container, long content, long disabledContainer, long disabledContent) {
        this.container = container;
        this.content = content;
        this.disabledContainer = disabledContainer;
        this.disabledContent = disabledContent;
    }

    /**
     * Unspecified colors replace the current ones here, while Material3's copy keeps those.
     */
    public ButtonPalette withColors(long container, long content, long disabledContainer, long disabledContent) {
        return new ButtonPalette(container, content, disabledContainer, disabledContent);
    }
}
