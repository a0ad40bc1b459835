/*
 * Lays out the recording screen inside one Layouts.emit block, choosing the content from uiState.
 * With a record it shows the player controls, the summary, a "speakers" heading with one rename
 * row per speaker, and a "transcription" heading with one card per item. Without a record it shows
 * only the pending banner, and with neither it emits an empty layout. The seek, rate and rename
 * callbacks are passed on untouched to RecordingScreens.
 */
package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The recording screen's content: the player, the summary, the speakers with their rename
 * buttons and the transcript; or, for a recording that is only on the phone, its pending banner.
 */
public final class PlayerScreenBody implements Function3 {
    public final PlayerUiState uiState;
    public final Callback onPlayPause;
    public final Callback onSpeedClick;
    public final Function1 onSeek;
    public final Callback onSeekEnd;
    public final Function1 onRateSelected;
    public final Function1 onRename;

    public PlayerScreenBody(PlayerUiState uiState, Callback onPlayPause, Callback onSpeedClick, Function1 onSeek,
            Callback onSeekEnd, Function1 onRateSelected, Function1 onRename) {
        this.uiState = uiState;
        this.onPlayPause = onPlayPause;
        this.onSpeedClick = onSpeedClick;
        this.onSeek = onSeek;
        this.onSeekEnd = onSeekEnd;
        this.onRateSelected = onRateSelected;
        this.onRename = onRename;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Read once before the layout lambda, so every section inside draws from the same record.
        RecordModel record = uiState.record;
        // Typography is read here, outside the emit lambda, and the lambda then reads its heading
        // style for both section headings.
        AppTypography typography = AppTheme.typography(composer);
        Layouts.emit(composer, Modifier.EMPTY, () -> {
            if (record != null) {
                // Controls come first, ahead of the summary and lists, and take the whole uiState
                // because they need the rate, position and playing flags along with the record.
                RecordingScreens.PlayerControls(uiState, onPlayPause, onSpeedClick, onSeek, onSeekEnd, onRateSelected, composer, 0);
                RecordingScreens.SummarySection(record, composer, 0);
                java.util.List<Speaker> speakers = RecordingViewModel.speakersOf(record);
                // The heading is drawn only with at least one speaker, so a record without
                // speakers shows no empty section.
                if (!speakers.isEmpty()) {
                    TextComposables.text(StringResources.stringResource(R.string.speakers, composer), null, 0L, 0L, 0L, null,
                            0L, 0, false, 0, 0, typography.heading, composer, 0, 0, 131070);
                    for (Speaker speaker : speakers) {
                        RecordingScreens.EditableNameRow(speaker, onRename, composer, 0);
                    }
                }
                java.util.List<ItemModel> items = RecordingViewModel.itemsOf(record);
                // Same rule as for speakers: an empty transcript shows neither heading nor cards.
                if (!items.isEmpty()) {
                    TextComposables.text(StringResources.stringResource(R.string.transcription, composer), null, 0L, 0L, 0L,
                            null, 0L, 0, false, 0, 0, typography.heading, composer, 0, 0, 131070);
                    for (ItemModel item : items) {
                        RecordingScreens.ItemCard(item, composer, 0);
                    }
                }
            } else if (uiState.pending != null) {
                RecordingScreens.LocalPendingBanner(uiState.pending, Modifier.EMPTY, composer, 0);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
