package unnamed;

import java.util.List;

/**
 * What a capture sync card shows: its title, the progress as (done, total) with the size in
 * megabytes, a detail line, notes, the action it offers, and whether it is busy or highlighted.
 */
public final class CaptureState {
    public final int titleRes;
    public final wp4 progress;
    public final Float sizeMegabytes;
    public final Integer detailRes;
    public final List<Integer> noteResIds;
    public final UiAction action;
    public final boolean isBusy;
    public final boolean isHighlighted;

    public CaptureState(int titleRes, wp4 progress, Float sizeMegabytes, Integer detailRes, List<Integer> noteResIds, UiAction action,
            boolean isBusy, boolean isHighlighted) {
        this.titleRes = titleRes;
        this.progress = progress;
        this.sizeMegabytes = sizeMegabytes;
        this.detailRes = detailRes;
        this.noteResIds = noteResIds;
        this.action = action;
        this.isBusy = isBusy;
        this.isHighlighted = isHighlighted;
    }
}
