/*
 * Describes a card with an automatic-sync label beside a badge that holds a sync icon and the
 * recordings count, and reports itself visible only when that count is non-zero. render emits
 * three nested layout nodes: a column card, a padded header row inside it, and a badge row inside
 * that. Each node goes through the same steps: read the composite key hash and current locals,
 * materialize the modifier, create or reuse the node, then set its measure policy, locals, key
 * hash and modifier. Equality, hashing and text depend on the count alone.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.vekoby.app.R;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class FileSyncItem implements Content {
    public final int recordings;

    public final boolean hasRecordings;
    public FileSyncItem(int recordings) {
        this.recordings = recordings;
        // Derived once from recordings, so any non-zero count, a negative one included, makes the
        // item visible, while 0 hides it.
        hasRecordings = (recordings != 0);
    }

    @Override // unnamed.Content
    public final boolean isVisible() {
        return hasRecordings;
    }

    @Override // unnamed.Content
    public final void render(Modifier modifier, Composer composer, int i) {
        // Opens the outer group that the final endReplaceGroup(false) closes; every group and node
        // opened below must be closed before render returns.
        composer.startReplaceGroup(-1706813741);
        CompositionLocalKey colorSchemeKey = LocalTextStyle.colorScheme;
        // The card modifier extends the caller's modifier with the scheme's surface colour, read
        // from colorSchemeKey, and a 16 dp value.
        Modifier cardBackground = CardModifiers.cardBackground(modifier, 1.0f, ((ColorScheme) composer.consume(colorSchemeKey)).surface, PrimitiveResources.dp(16.0F));
        HorizontalAlignment start = ComposeNodeKeys.start;
        // Column children stack from the top and align to the start edge.
        ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, start, composer, 0);
        // emit the card column layout node
        int hashCode = Long.hashCode(composer.compositeKeyHash);
        CompositionLocalScope currentCompositionLocalMap = composer.currentLocals();
        Modifier materialized = LayoutModifiers.materialize(composer, cardBackground);
        composer.startReusableNode();
        boolean inserting = composer.inserting;
        // The same node constructor serves all three nodes, which differ only in measure policy
        // and modifier.
        Function0 constructor = LayoutNode.X;
        // On first composition the composer is inserting and builds a new node; on recomposition
        // it reuses the node already at this position.
        if (inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
        ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
        NodeSetter setLocals = ComposeNodeKeys.setCompositionLocals;
        ComposerUpdater.set(setLocals, composer, currentCompositionLocalMap);
        // Boxed because the key-hash setter takes an object value.
        Integer num = hashCode;
        NodeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
        ComposerUpdater.set(setKeyHash, composer, num);
        ComposerUpdater.commit(composer);
        NodeSetter setModifier = ComposeNodeKeys.setModifier;
        ComposerUpdater.set(setModifier, composer, materialized);
        // Inner modifiers start from EMPTY, so only the card carries the caller's modifier.
        Modifier base = Modifier.EMPTY;
        // 18 of padding on both axes around the header row.
        Modifier rowPadding = Paddings.paddingSymmetric(base, 18.0F, 18.0F);
        VerticalAlignment centerVertically = ComposeNodeKeys.centerVertically;
        HorizontalArrangement arrangementStart = Arrangements.start;
        RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48);
        // emit the header row layout node
        int hashCode1 = Long.hashCode(composer.compositeKeyHash);
        CompositionLocalScope locals1 = composer.currentLocals();
        Modifier materialized1 = LayoutModifiers.materialize(composer, rowPadding);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
        ComposerUpdater.set(setLocals, composer, locals1);
        // The row and badge set their key hash through this helper, instead of the plain set and
        // commit used for the card.
        ComposeIntrinsics.updateCompositeKeyHash(hashCode1, composer, setKeyHash, composer);
        ComposerUpdater.set(setModifier, composer, materialized1);
        // Weight 1 lets the label take the row's spare width, so the spacer and badge sit after it
        // at the row's end.
        WeightModifier weight = new WeightModifier(1.0F, true);
        String label = StringResources.getString(R.string.automatic_sync, composer);
        CompositionLocalKey typeScaleKey = LocalTextStyle.textStyle;
        TextComposables.text(label, weight, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeScaleKey)).labelStyle, composer, 0, 0, 131068);
        Spacer.spacer(12.0F, composer, 6);
        // The badge background is the outline colour at 0.2 alpha with an 8 dp value, and 8 of
        // padding inside it.
        Modifier badgeModifier = Paddings.padding(BackgroundModifiers.background(base, ColorOps.withAlpha(((ColorScheme) composer.consume(colorSchemeKey)).outline, 0.2F), PrimitiveResources.dp(8.0F)), 8.0F);
        RowMeasurePolicy badgePolicy = RowMeasurePolicies.rowMeasurePolicy(arrangementStart, ComposeNodeKeys.top, composer, 0);
        // emit the recordings badge layout node
        int hashCode2 = Long.hashCode(composer.compositeKeyHash);
        CompositionLocalScope locals2 = composer.currentLocals();
        Modifier materialized2 = LayoutModifiers.materialize(composer, badgeModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposerUpdater.set(setMeasurePolicy, composer, badgePolicy);
        ComposerUpdater.set(setLocals, composer, locals2);
        ComposeIntrinsics.updateCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
        ComposerUpdater.set(setModifier, composer, materialized2);
        IconComposables.icon(PainterResources.painterResource(R.drawable.icn_tag_sync, composer, 0), null, null, ((ColorScheme) composer.consume(colorSchemeKey)).outline, composer, 56, 4);
        Spacer.spacer(5.0F, composer, 6);
        // The count is shown as plain decimal text, so 12 recordings display as "12".
        TextComposables.text(String.valueOf(this.recordings), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeScaleKey)).captionStyle, composer, 0, 0, 131070);
        // Four closing calls match the one replace group and the three reusable nodes opened
        // above, closing the innermost first: badge, row, card, then the outer group with false.
        composer.endReplaceGroup(true);
        composer.endReplaceGroup(true);
        composer.endReplaceGroup(true);
        composer.endReplaceGroup(false);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileSyncItem)) {
            return false;
        }
        FileSyncItem fileSyncItem = (FileSyncItem) obj;
        // Only recordings is compared; hasRecordings follows from it, so equal counts also mean
        // equal visibility.
        return recordings == fileSyncItem.recordings;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Matches equals, because both use only recordings.
        return Integer.hashCode(recordings);
    }

    @Override // java.lang.Object
    public final String toString() {
        return ComposeIntrinsics.wrap(recordings, "FileSync(recordings=", ")");
    }
}
