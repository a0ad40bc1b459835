/*
 * Three-argument callback whose behavior depends on a kind fixed at construction. Kind 0 renders a
 * sheet from the filter's sheet content and the passed sheet state, and any other kind renders a
 * list header from the filter's header. Each branch returns Unit and calls composer.Q instead when
 * composer.N declines.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ThreeArgAction implements Function3 {
    public final int kind;
    public final ConversationFilter holder;

    public ThreeArgAction(ConversationFilter conversationFilter, int i) {
        this.kind = i;
        this.holder = conversationFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        kotlin.Unit unit = s07.a;
        ConversationFilter conversationFilter = this.holder;
        switch (i) {
            case 0:
                SheetModel sheetState = (SheetModel) obj;
                rk2 composer = (rk2) obj2;
                int intValue = (Integer) obj3;
                // When the bits under mask 6 are both clear, ORs in 4 if composer.f reports true
                // for the sheet state and 2 otherwise. Flags of 0 thus become 4 or 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(sheetState) ? 4 : 2;
                }
                // composer.N receives bit 1 of the flags and whether the bits under mask 19 differ
                // from 18. It decides between rendering and composer.Q.
                if (composer.N(intValue & 1, (intValue & 19) != 18)) {
                    ComposeRenderer.typeOne.renderSheet(SheetSlots.DEFAULT, conversationFilter.sheetContent, sheetState, null, null, null, null, null, composer, 0x6000046 | ((intValue << 6) & 0x380));
                    return unit;
                }
                composer.Q();
                return unit;
            default:
                LayoutScope scope = (LayoutScope) obj;
                rk2 composer2 = (rk2) obj2;
                int intValue2 = (Integer) obj3;
                // Same gating as kind 0, but with mask 17 checked against 16 and no extra flag
                // computation.
                if (composer2.N(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ListHeader.render(null, conversationFilter.header, composer2, 0);
                    return unit;
                }
                composer2.Q();
                return unit;
        }
    }
}
