/*
 * Builds a CursorAnchorInfo for a text field and sends it to the input method manager of the host
 * view. The text value, offset mapping, layout result and the two bounds must be set on the public
 * fields before sendCursorAnchorInfo does anything. A transform is built from the field's layout
 * coordinates shifted by the decoration origin. The builder then gets the selection and, depending
 * on four include flags, the insertion marker, per-character composing bounds, editor bounds and
 * visible line bounds. dirty is cleared after each send.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
    public boolean includeInvisibleBounds;
    public boolean includeBounds;
    public boolean includeComposingText;
    public boolean includeInsertionMarker;
    public boolean dirty;
    public boolean hasChanged;
    public RectBounds decorationBounds;
    public RectBounds innerBounds;
    public xj6 textFieldValue;
    public IndicatorProvider textLayoutResult;
    public jh4 offsetMapping;
    public final FieldInputState textFieldState;
    public final InputViewHolder view;
    public final Object lock;
    public final CursorAnchorInfo.Builder builder;
    public final float[] matrixValues;
    public final Matrix matrix;

    public CursorAnchorUpdater(FieldInputState textFieldState, InputViewHolder view) {
        this.textFieldState = textFieldState;
        this.view = view;
        this.lock = new Object();
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixOps.a();
        this.matrix = new Matrix();
    }

    public final void sendCursorAnchorInfo() {
        InputViewHolder view = this.view;
        InputMethodManager manager = view.r();
        View hostView = (View) view.h;
        // Returns without sending, and leaves dirty as it was, unless the IME is active for the
        // host view and all five inputs are non-null.
        if (manager.isActive(hostView) && this.textFieldValue != null && this.offsetMapping != null && this.textLayoutResult != null && this.innerBounds != null && this.decorationBounds != null) {
            float[] values = this.matrixValues;
            // matrixValues is reused on every call, so it is first passed to MatrixOps.d.
            // coordinates.k is applied only when layout coordinates exist and j() returns true.
            MatrixOps.d(values);
            LayoutPosition coordinates = (LayoutPosition) this.textFieldState.n.x.getValue();
            if (coordinates != null) {
                if (!coordinates.j()) coordinates = null;
                if (coordinates != null) {
                    coordinates.k(values);
                }
            }
            decorationBounds.getClass();
            float f = -decorationBounds.a;
            decorationBounds.getClass();
            float f2 = -decorationBounds.b;
            // Offsets by the negated decoration origin; a decoration at (12, 40) gives -12 and
            // -40. The result is then loaded into matrix through MatrixBridge.c.
            MatrixOps.f(values, f, f2);
            MatrixBridge.c(matrix, values);
            textFieldValue.getClass();
            long selection = textFieldValue.b;
            offsetMapping.getClass();
            textLayoutResult.getClass();
            innerBounds.getClass();
            decorationBounds.getClass();
            boolean wantInsertionMarker = includeInsertionMarker;
            boolean wantComposingText = includeComposingText;
            boolean wantEditorBounds = includeBounds;
            boolean wantVisibleBounds = includeInvisibleBounds;
            // The builder is shared between calls, so it is reset before each fill.
            builder.reset();
            builder.setMatrix(matrix);
            TextSpan composition = textFieldValue.c;
            // TextSpan.f and TextSpan.e take the two selection ends out of the packed long.
            int composingImeStart = TextSpan.f(selection);
            int composingImeEnd = TextSpan.e(selection);
            builder.setSelectionRange(composingImeStart, composingImeEnd);
            // The marker is added only when requested and the first selection end is non-negative.
            // That offset is mapped through offsetMapping before the layout is asked for the
            // cursor rectangle.
            if (wantInsertionMarker && composingImeStart >= 0) {
                int offsetSelectionStart = offsetMapping.p(composingImeStart);
                RectBounds cursorRect = textLayoutResult.c(offsetSelectionStart);
                // Clamps.b gets the cursor's left edge with 0 and the high 32 bits of
                // textLayoutResult.c. Its result is the x used for both bounds tests and for the
                // marker.
                float cursorLeft = Clamps.b(cursorRect.a, 0.0F, (int) (textLayoutResult.c >> 32));
                boolean isCursorHandleInBounds = RectChecks.c(innerBounds, cursorLeft, cursorRect.b);
                boolean isCursorHandleInBounds2 = RectChecks.c(innerBounds, cursorLeft, cursorRect.d);
                boolean isTopOrLeft = textLayoutResult.a(offsetSelectionStart) == 2;
                int insertionMarkerFlags = 0;
                // Bit 1 is set when the cursor's top or bottom point lies in innerBounds, and bit
                // 2 when at least one of them lies outside. Bit 4 is set when textLayoutResult.a
                // returns 2. A cursor half outside gets 1 | 2 = 3.
                if (isCursorHandleInBounds || isCursorHandleInBounds2) {
                    insertionMarkerFlags = 0 | 1;
                }
                if (!isCursorHandleInBounds || !isCursorHandleInBounds2) {
                    insertionMarkerFlags |= 2;
                }
                if (isTopOrLeft) {
                    insertionMarkerFlags |= 4;
                }
                // cursorRect.d serves as both the baseline and the bottom argument.
                builder.setInsertionMarkerLocation(cursorLeft, cursorRect.b, cursorRect.d, cursorRect.d, insertionMarkerFlags);
            }
            if (wantComposingText) {
                // With no composition both ends are -1 and nothing is added. An empty or inverted
                // range is skipped by the test below as well.
                int nextRangeEnd = composition != null ? TextSpan.f(composition.a) : -1;
                int nextRangeStart = composition != null ? TextSpan.e(composition.a) : -1;
                if (nextRangeEnd >= 0 && nextRangeEnd < nextRangeStart) {
                    builder.setComposingText(nextRangeEnd, textFieldValue.a.h.subSequence(nextRangeEnd, nextRangeStart));
                    int transformedStart = offsetMapping.p(nextRangeEnd);
                    int transformedEnd = offsetMapping.p(nextRangeStart);
                    // Holds four floats per transformed character (left, top, right, bottom),
                    // filled by one call for the whole transformed range. A range mapped to 5..8
                    // gets 12 floats.
                    float[] boundsPoints = new float[(transformedEnd - transformedStart) * 4];
                    textLayoutResult.b.a(RangePacker.e(transformedStart, transformedEnd), boundsPoints);
                    while (nextRangeEnd < nextRangeStart) {
                        // Each original index is mapped again and taken relative to
                        // transformedStart to find its four floats. addCharacterBounds still
                        // receives the untransformed index.
                        int offsetSelectionStart = offsetMapping.p(nextRangeEnd);
                        int pos = (offsetSelectionStart - transformedStart) * 4;
                        float offsetLeft = boundsPoints[pos];
                        float offsetTop = boundsPoints[pos + 1];
                        float offsetRight = boundsPoints[pos + 2];
                        float offsetBottom = boundsPoints[pos + 3];
                        int flags = 0;
                        // Non-short-circuit & evaluates all four comparisons. Bit 1 means the box
                        // overlaps innerBounds, bit 2 that a corner lies outside it, and bit 4
                        // uses the same layout test as the marker.
                        if (innerBounds.a < offsetRight & offsetLeft < innerBounds.c & innerBounds.b < offsetBottom & offsetTop < innerBounds.d) {
                            flags = 1;
                        }
                        if (!RectChecks.c(innerBounds, offsetLeft, offsetTop) || !RectChecks.c(innerBounds, offsetRight, offsetBottom)) {
                            flags |= 2;
                        }
                        if (textLayoutResult.a(offsetSelectionStart) == 2) {
                            flags |= 4;
                        }
                        int characterIndex = nextRangeEnd;
                        builder.addCharacterBounds(characterIndex, offsetLeft, offsetTop, offsetRight, offsetBottom, flags);
                        nextRangeEnd++;
                    }
                }
            }
            int version = Build.VERSION.SDK_INT;
            // Editor bounds need API 33 and visible line bounds need API 34; each is also added
            // only when its flag is set.
            if (version >= 33 && wantEditorBounds) {
                EditorBoundsApi.p(builder, decorationBounds);
            }
            if (version >= 34 && wantVisibleBounds) {
                VisibleLinesApi.b(builder, textLayoutResult, innerBounds);
            }
            CursorAnchorInfo anchorInfo = builder.build();
            view.r().updateCursorAnchorInfo(hostView, anchorInfo);
            // Cleared only after an update has actually been sent.
            dirty = false;
        }
    }
}
