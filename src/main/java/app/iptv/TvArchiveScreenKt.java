/*
 * Builds a television-archive screen in Compose. TvArchiveScreen gets an EpgViewModel from a Hilt
 * factory, collects its uiState, and owns a remembered ExoPlayer plus the playing-program and
 * stream-URL states. With no channel selected it shows ArchiveDateList: a grid of ChannelItem
 * cards, or a loading, error or empty message, optionally covered by the SearchSection overlay.
 * With a channel selected it shows ArchiveDetailPane, which puts dates, programs, the player and
 * program details side by side, or hands them to ArchiveContent on compact widths. Choices flow
 * back through view-model callbacks and effects keyed on the stream URL and the stream id.
 */
package app.iptv;

import android.content.Context;
import android.graphics.Color;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.zaldetra.iptv.app.BmcIptvApp;
import com.zaldetra.iptv.domain.model.LiveChannel;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import red.code.biopixel.R;

/**
 * Every composable here follows one protocol: open a restart group, fold per-parameter change
 * flags into a dirty mask, then either skip to the group end or emit. Afterwards it closes the
 * group and gives the returned scope a restart object carrying the same arguments. Flags sit in
 * three-bit slots: slot k starts at bit 3k+1, the value 4 shifted by 3k means changed, 2 shifted
 * by 3k means unchanged, and bit 0 belongs to no slot.
 */
public abstract class TvArchiveScreenKt {

    /**
     * Card for one channel with its logo, name and archive length in days.
     */
    public static final void ChannelItem(LiveChannel channel, ActionCallback onClick, Modifier modifier,
            Composer parentComposer, int changed) {
        // Draws one 16:9 channel card: the logo or a placeholder, a bottom gradient strip with the
        // channel name and, when the channel has archive days, a day badge. Focus is kept in
        // remembered state, so only the focused card gets a visible outline. The caller's onClick
        // is wired through the same focusable modifier that reports focus changes.
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(486817033);
        // Slot 0 holds channel. A non-zero value already in bits 1 and 2 of changed is trusted as
        // given. Otherwise channel is compared by equality with the value stored at the last
        // composition, writing 4 for changed or 2 for unchanged.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(channel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        Modifier resultModifier;
        // Slot 1 (onClick) is compared by identity, writing 32 or 16, and slot 2 (modifier) is
        // forced to 0x180. The mask 0x93 reads bit 0, the unchanged bits of slots 0 and 1 and bit
        // 7; 146 is 0x92. Example: changed 0, an equal channel and the same lambda give 2 or 16 or
        // 0x180 = 0x192, and 0x192 AND 0x93 = 0x92, so the card skips when the composer allows
        // skipping.
        if (((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180)
                & 0x93) == 146 && composer.getSkipping()) {
            // On the skip path the previous output stays as it is, and the caller's modifier is
            // kept for the restart object built at the end.
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Remembered per call site: the first composition finds the Empty marker and stores a
            // Boolean state starting at false, and later compositions get that same state back.
            // The border width, the border colour and the FocusStateSetter below all use this one
            // state.
            composer.startReplaceGroup(1849434622);
            Object focusedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusedValue == empty) {
                focusedValue = ComposeRuntime.mutableStateOf(Boolean.FALSE, SharedDefaults.STRUCTURAL_EQUALITY);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.endReplaceGroup();
            // Modifier order matters here: the 1.7777778 aspect ratio (16 by 9) and the rounded
            // clip come first, so the border, the background and the click feedback added after
            // them are all shaped by the 6 dp scaled corner.
            Modifier clipped = ClipKt.clip(AspectRatioKt.aspectRatio(companion, 1.7777778F, false),
                    RoundedCornerShapeKt.roundedCornerShape(ScaleKt.scaledDp(Dimens.dp(6), composer)));
            // A focused card gets a 2-unit border in the #6984A9 colour. An unfocused card keeps a
            // zero-width transparent border, so only the focused card shows an outline.
            float borderWidth = ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 0;
            long borderColor;
            if ((Boolean) focused.getValue()) {
                borderColor = ColorConversions.fromArgb(Color.parseColor("#6984A9"));
            } else {
                borderColor = ComposeColor.TRANSPARENT;
            }
            Modifier bordered = DecorationKt.border(clipped, borderWidth, borderColor,
                    RoundedCornerShapeKt.roundedCornerShape(ScaleKt.scaledDp(Dimens.dp(6), composer)));
            // The #162133 card background is painted after the border and inside the clip; a plain
            // rectangle shape is enough because the clip already rounds the corners.
            long cardColor = ColorConversions.fromArgb(Color.parseColor("#162133"));
            RectangleShape rectangle = Shapes.RECTANGLE;
            Modifier cardBackground = DecorationKt.background(bordered, cardColor, rectangle);
            RoundedCornerShape cardShape = RoundedCornerShapeKt.roundedCornerShape(
                    ScaleKt.scaledDp(Dimens.dp(6), composer));
            composer.startReplaceGroup(5004770);
            Object focusChangedValue = composer.rememberedValue();
            if (focusChangedValue == empty) {
                // Built once with no keys, because it only captures the remembered focus state,
                // whose identity does not change for this card.
                focusChangedValue = new FocusStateSetter(focused, 23);
                composer.updateRememberedValue(focusChangedValue);
            }
            ValueCallback onFocusChanged = (ValueCallback) focusChangedValue;
            composer.endReplaceGroup();
            Modifier clickable = FocusClickKt.focusableClickable(cardBackground, cardShape, null, onClick, null, null,
                    onFocusChanged, null, false, 0L, 4022);
            composer.startReplaceGroup(733328855);
            BiasAlignment topStart = Alignments.TOP_START;
            // Box emission sequence used throughout these composables: remember a measure policy,
            // read the compound key hash and the composition locals, create a node when inserting
            // or reuse the current one, write the policy and the locals into it, then materialize
            // the modifier content. Every group opened here must be closed later in reverse order.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer);
            composer.startReplaceGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            NodeFactory nodeFactory = ComposeUiNodeCompanion.CONSTRUCTOR;
            MaterializedContent content = LayoutKt.materializerOf(clickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
            UpdaterKt.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SET_RESOLVED_LOCALS;
            UpdaterKt.set(composer, setLocals, locals);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on first insertion or when the remembered hash differs,
            // which avoids a node write on every recomposition.
            if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.materialize(0, content, new SkippableUpdater(composer), composer, 2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // A logo is loaded only for a non-null, non-blank icon. An empty or whitespace-only
            // value such as two spaces falls through to the bundled placeholder.
            String streamIcon = channel.getStreamIcon();
            if (streamIcon != null && !StringsKt.isBlank(streamIcon)) {
                // Each branch opens its own replace-group key, so switching between logo and
                // placeholder replaces that slot content instead of matching it against the other
                // branch.
                composer.startReplaceGroup(372145140);
                String iconUrl = channel.getStreamIcon();
                String name = channel.getName();
                ContentScale fit = Alignments.CONTENT_FIT;
                // Loads the icon asynchronously with the channel name as content description. It
                // fills the card minus 6 dp scaled padding and uses the fit content scale, so the
                // whole logo stays visible.
                AsyncImageKt.AsyncImage(iconUrl, name,
                        LayoutModifiers.padding(SizeKt.fillMaxSize(companion, 1.0F),
                        ScaleKt.scaledDp(Dimens.dp(6), composer)), null, fit, composer, 1572864, 4024);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(372472748);
                // Placeholder path: the bundled drawable at 24 scaled units, centred in the card
                // and tinted with the primary text colour at 20% alpha.
                Painter placeholder = PainterResources.painterResource(R.drawable.canal, composer);
                long tint = ComposeColor.copyWithAlpha(ThemeColors.TEXT_PRIMARY, 0.2F);
                IconKt.IconPainter(placeholder, null,
                        boxScope.align(ComposeShortcuts.scaledSize(24, composer, companion), Alignments.CENTER), tint,
                        composer, 3120);
                composer.endReplaceGroup();
            }
            // The bottom strip spans the card width. Its vertical gradient from transparent to 85%
            // black sits under the name text, so the text stays readable over light logos.
            Modifier bottomBar = boxScope.align(SizeKt.fillMaxWidth(companion, 1.0F),
                    Alignments.BOTTOM_CENTER);
            long transparent = ComposeColor.TRANSPARENT;
            ComposeColor transparentColor = new ComposeColor(transparent);
            long shade = ComposeColor.copyWithAlpha(ComposeColor.BLACK, 0.85F);
            Modifier overlay = ComposeShortcuts.paddingThenStartGroup(3, composer,
                    DecorationKt.background(bottomBar, SharedDefaults.verticalGradient(
                            ArraysKt.listOf(new ComposeColor[]{transparentColor, new ComposeColor(shade)}), 0.0F, 0.0F,
                            14), null, 6),
                    ScaleKt.scaledDp(Dimens.dp(5), composer), 733328855);
            // The strip is itself a top-start box holding a row, and both nodes go through the
            // same create-or-reuse sequence as the outer card.
            MeasurePolicy overlayPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer);
            composer.startReplaceGroup(-1323940314);
            int overlayKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
            MaterializedContent overlayContent = LayoutKt.materializerOf(overlay);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterKt.set(composer, setMeasurePolicy, overlayPolicy);
            UpdaterKt.set(composer, setLocals, overlayLocals);
            if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), overlayKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
            }
            ComposeHelpers.materialize(0, overlayContent, new SkippableUpdater(composer), composer, 2058660585);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalOrVertical spaceBetween = Arrangements.SPACE_BETWEEN;
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            composer.startReplaceGroup(693286680);
            // SpaceBetween, with the name weighted 1.0, lets the name take the spare width and
            // pushes the badge, when there is one, to the right edge.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer);
            composer.startReplaceGroup(-1323940314);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            MaterializedContent rowContent = LayoutKt.materializerOf(rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterKt.set(composer, setMeasurePolicy, rowPolicy);
            UpdaterKt.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeHelpers.materialize(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
            String name = channel.getName();
            long white = ComposeColor.WHITE;
            long nameSize = ScaleKt.scaledSp(6, composer, 6);
            FontWeight medium = FontWeight.MEDIUM;
            // Name text is white, medium weight, scaled 6 sp and kept to one unwrapped line, so a
            // long name cannot push the badge out of the row.
            TextKt.Text(name, ComposeShortcuts.weight(companion, 1.0F), white, nameSize, null, medium, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, null, composer, 196992, 3120, 120784);
            // The badge appears only for a positive archive length; 0 or a negative value draws
            // nothing. Example: a duration of 3 gives the label 3z.
            if (channel.getTvArchiveDuration() > 0) {
                composer.startReplaceGroup(-37929662);
                String days = channel.getTvArchiveDuration() + "z";
                long badgeColor = ColorConversions.fromArgb(Color.parseColor("#6984A9"));
                long badgeSize = ScaleKt.scaledSp(5, composer, 6);
                FontWeight semiBold = FontWeight.SEMI_BOLD;
                // Badge background is #6984A9 at 20% alpha inside a 2 dp scaled rounded clip,
                // padded by 3 and 1 scaled units, under semibold #6984A9 text at scaled 5 sp.
                TextKt.Text(days, LayoutModifiers.padding(DecorationKt.background(ClipKt.clip(
                        companion, RoundedCornerShapeKt.roundedCornerShape(ScaleKt.scaledDp(Dimens.dp(2), composer))),
                        ComposeColor.copyWithAlpha(ColorConversions.fromArgb(Color.parseColor("#6984A9")), 0.2F),
                        rectangle), ScaleKt.scaledDp(Dimens.dp(3), composer), ScaleKt.scaledDp(Dimens.dp(1), composer)),
                        badgeColor, badgeSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 196608, 0, 131024);
            } else {
                // The empty else group keeps the group count the same on both branches, so the
                // shared endReplaceGroup that follows always closes exactly one group.
                composer.startReplaceGroup(-54887127);
            }
            composer.endReplaceGroup();
            // These three closes unwind the row, the strip box and the card box, innermost first.
            // Dropping or reordering one leaves the composer's group stack unbalanced.
            ComposeHelpers.endNodeGroups(composer, false, true, false, false);
            ComposeHelpers.endNodeGroups(composer, false, true, false, false);
            ComposeHelpers.endNodeGroups(composer, false, true, false, false);
            resultModifier = companion;
        }
        // Closing the restart group gives a scope only when one is needed. The restart object then
        // calls this card again with the same channel, callback, modifier and changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelItemRestart(channel, onClick, resultModifier, changed, 5));
        }
    }

    /**
     * Search overlay shown above the channel grid.
     */
    public static final void SearchSection(String query, ValueCallback onQueryChange, List channels,
            ActionCallback onDismiss, ValueCallback onChannelSelected, Composer parentComposer, int changed) {
        // Full-screen search overlay: a dimmed scrim that runs onDismiss when clicked, and a
        // centred card. The card content, SearchSectionContent, receives the query, the channel
        // list, both callbacks and a focus requester, which a one-time effect also receives.
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(220679489);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slots 1 to 4 hold onQueryChange, channels, onDismiss and onChannelSelected. All four are
        // compared by identity, so a new lambda or list instance counts as changed even when its
        // contents are equal.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(channels) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onChannelSelected) ? 16384 : 8192;
        }
        // 0x2493 picks bit 0 and the unchanged bit of each of the five slots, and 9362 is 0x2492.
        // Example: changed 0 with all five arguments unchanged gives 2 or 16 or 128 or 1024 or
        // 8192 = 0x2492, so the overlay skips.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(5004770);
            // (dirty AND 0x1c00) == 2048 holds only when onDismiss's slot holds exactly the
            // changed flag. The back callback is then rebuilt, so it wraps the newest onDismiss
            // instead of an older one.
            int dismissChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object backValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (dismissChanged != 0 || backValue == empty) {
                backValue = new CallbackInvoker(13, onDismiss);
                composer.updateRememberedValue(backValue);
            }
            ActionCallback onBack = (ActionCallback) backValue;
            composer.endReplaceGroup();
            // Back handling is given the remembered CallbackInvoker that wraps onDismiss.
            BackHandlerKt.BackHandler(false, onBack, composer, 0, 1);
            composer.startReplaceGroup(1849434622);
            // The focus requester lives in the slot table for as long as the overlay is composed.
            // The same instance goes to the start-up effect and into the card content.
            Object requesterValue = composer.rememberedValue();
            FocusRequester focusRequester = (FocusRequester) (requesterValue == empty
                    ? ComposeRememberKt.rememberFocusRequester(composer) : requesterValue);
            composer.endReplaceGroup();
            UnitValue unit = UnitValue.INSTANCE;
            composer.startReplaceGroup(5004770);
            Object effectValue = composer.rememberedValue();
            // The effect block is built once with no keys and launched with Unit as its key, so
            // later recompositions pass an unchanged key.
            if (effectValue == empty) {
                effectValue = new RequestFocusEffect(focusRequester, null);
                composer.updateRememberedValue(effectValue);
            }
            SuspendBlock requestFocus = (SuspendBlock) effectValue;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(composer, requestFocus, unit);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The scrim fills the screen with 75% black and is clickable with onDismiss, so a
            // click anywhere outside the card closes the search.
            Modifier scrim = FocusClickKt.clickable(DecorationKt.background(
                    SizeKt.fillMaxSize(companion, 1.0F),
                    ComposeColor.copyWithAlpha(ComposeColor.BLACK, 0.75F), Shapes.RECTANGLE), false, onDismiss, 7);
            BiasAlignment center = Alignments.CENTER;
            composer.startReplaceGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer);
            composer.startReplaceGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            NodeFactory nodeFactory = ComposeUiNodeCompanion.CONSTRUCTOR;
            MaterializedContent content = LayoutKt.materializerOf(scrim);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterKt.set(composer, ComposeUiNodeCompanion.SET_MEASURE_POLICY, boxPolicy);
            UpdaterKt.set(composer, ComposeUiNodeCompanion.SET_RESOLVED_LOCALS, locals);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.materialize(0, content, new SkippableUpdater(composer), composer, 2058660585);
            // The card takes 85% of the scrim box's width and 85% of its height; the box's centre
            // alignment places it in the middle.
            Modifier cardSize = SizeKt.fillMaxHeight(
                    SizeKt.fillMaxWidth(companion, 0.85F), 0.85F);
            composer.startReplaceGroup(1849434622);
            Object consumeValue = composer.rememberedValue();
            if (consumeValue == empty) {
                // Remembered once with no keys, because the no-op handler captures nothing that
                // can change.
                consumeValue = new NoOpAction(5);
                composer.updateRememberedValue(consumeValue);
            }
            ActionCallback consumeClick = (ActionCallback) consumeValue;
            composer.endReplaceGroup();
            // Clicks on the card itself must not reach the dismissing scrim.
            Modifier cardModifier = FocusClickKt.clickable(cardSize, false, consumeClick, 7);
            RoundedCornerShape cardShape = RoundedCornerShapeKt.roundedCornerShape(
                    ScaleKt.scaledDp(Dimens.dp(10), composer));
            // The card uses #162133 colours, 10 dp scaled corners and a composable lambda made
            // through rememberComposableLambda under its own key. SearchSectionContent captures
            // the channels, the query, the selection callback, the focus requester and the query
            // callback.
            CardKt.Card(cardModifier, cardShape,
                    DecorationKt.cardColors(ColorConversions.fromArgb(Color.parseColor("#162133")), composer), null,
                    null, ComposableLambdas.rememberComposableLambda(composer, -1519465927,
                            new SearchSectionContent(channels, query, onChannelSelected, focusRequester,
                                    onQueryChange)),
                    composer, 196608, 24);
            // Closes the scrim box that holds the card.
            ComposeHelpers.endNodeGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object carries all five arguments; this composable has no modifier
            // parameter, so nothing needs substituting.
            scope.updateScope(new SearchSectionRestart(query, onQueryChange, channels, onDismiss, onChannelSelected,
                    changed));
        }
    }

    /**
     * Three pulsing dots shown while the player buffers.
     */
    public static final void LoadingDots(Modifier modifier, Composer parentComposer, int changed) {
        // Three rounded squares in a row, whose background alpha cycles between 0.25 and 1.0 on
        // one shared infinite transition, each with its own start offset.
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-147084875);
        Modifier resultModifier;
        // OR-ing 6 into changed sets bit 1, so the test reduces to bit 0 of changed being clear.
        // Example: changed 0 gives (0 or 6) AND 3 = 2, a skip when the composer allows it; changed
        // 1 gives 3, so it always recomposes.
        if (((changed | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            resultModifier = companion;
            // One infinite transition labelled buffering drives all three dot animations, so the
            // dots run on one clock.
            InfiniteTransition transition = CoreKt.rememberInfiniteTransition("buffering", composer, 0);
            composer.startReplaceGroup(385362131);
            // The range 0 to 2 with step 1 gives three dots. collectionSizeOrDefault returns 10
            // for a range, because a range is not a Collection, so the list starts with capacity
            // 10.
            IntProgression indices = new IntRange(0, 2, 1);
            int capacity = CollectionsKt.collectionSizeOrDefault(indices, 10);
            ArrayList alphas = new ArrayList<>(capacity);
            Iterator iterator = indices.iterator();
            while (((IntProgressionIterator) iterator).hasNext) {
                int index = ((IntProgressionIterator) iterator).nextInt();
                // The keyframes configurer is remembered once per loop pass. Each pass through
                // this group takes its own slot, so the three dots hold three separate remembered
                // configurers.
                composer.startReplaceGroup(1849434622);
                Object keyframesValue = composer.rememberedValue();
                if (keyframesValue == Composer.Companion.getEmpty()) {
                    keyframesValue = new KeyframesConfigurer(17);
                    composer.updateRememberedValue(keyframesValue);
                }
                ValueCallback configureKeyframes = (ValueCallback) keyframesValue;
                composer.endReplaceGroup();
                // A new keyframes config is filled by the configurer on every composition and then
                // wrapped in a spec; the frames themselves come from KeyframesConfigurer.
                KeyframesConfig config = new KeyframesConfig();
                configureKeyframes.invoke(config);
                // The repeatable spec uses repeat mode 1 and a start offset of index times -180,
                // giving 0, -180 and -360 for the three dots. Each animated value is labelled
                // alpha_ followed by its index.
                KeyframesSpec spec = new KeyframesSpec(config);
                // Each dot starts 180 ms later than the previous one.
                alphas.add(CoreKt.animateFloat(transition, 0.25F, 1.0F, new InfiniteRepeatableSpec(spec, 1, index * -180),
                        ComposeShortcuts.indexedLabel(index, "alpha_"), composer, 4536, 0));
            }
            composer.endReplaceGroup();
            SharedDefaults start = Arrangements.START;
            // Dots are spaced 8 units apart and centred vertically in the row.
            SpacedAligned spacing = new SpacedAligned(8);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            composer.startReplaceGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, composer);
            composer.startReplaceGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            NodeFactory nodeFactory = ComposeUiNodeCompanion.CONSTRUCTOR;
            MaterializedContent content = LayoutKt.materializerOf(resultModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterKt.set(composer, ComposeUiNodeCompanion.SET_MEASURE_POLICY, rowPolicy);
            UpdaterKt.set(composer, ComposeUiNodeCompanion.SET_RESOLVED_LOCALS, locals);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.materialize(0, content, new SkippableUpdater(composer), composer, 2058660585);
            composer.startReplaceGroup(-2099308503);
            // Each remembered alpha becomes one 14-unit square, clipped to 3 dp scaled corners and
            // filled with #6984A9 at the current alpha. Reading the value during composition makes
            // this row recompose as the animation runs.
            for (State alpha : (ArrayList<State>) alphas) {
                Modifier dot = ClipKt.clip(ComposeShortcuts.scaledSize(14, composer, companion),
                        RoundedCornerShapeKt.roundedCornerShape(ScaleKt.scaledDp(Dimens.dp(3), composer)));
                BoxKt.Box(DecorationKt.background(dot,
                        ComposeColor.copyWithAlpha(ColorConversions.fromArgb(Color.parseColor("#6984A9")),
                                ((Number) alpha.getValue()).floatValue()), Shapes.RECTANGLE), composer, 0);
            }
            ComposeHelpers.endNodeGroups(composer, false, false, true, false);
            composer.endReplaceGroup();
        }
        // The restart object receives the companion modifier held in resultModifier, or the
        // caller's modifier on the skip path.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoadingDotsRestart(resultModifier, changed, 1));
        }
    }

    /**
     * Channel grid, or its loading, error and empty states.
     */
    public static final void ArchiveDateList(List channels, String query, ValueCallback onQueryChange,
            boolean loading, String error, ActionCallback onSearchClick, ValueCallback onChannelSelected,
            FocusRequester gridFocusRequester, FocusRequester externalFocusRequester, Modifier modifier,
            Composer parentComposer, int changed) {
        // Picks a loading spinner, an error message, an empty-list message or the channel grid, in
        // that order of priority. It also owns the remembered focused-channel state that the
        // effect and the grid items share. Example: loading true with an error also set still
        // shows only the spinner.
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-1855571836);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(channels) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Compared slots: channels 0, loading 3, error 4, onChannelSelected 6, gridFocusRequester
        // 7 and externalFocusRequester 8; slot 9 (modifier) is forced to 0x30000000. Lists and
        // callbacks are compared by identity, the others by equality.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(loading) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(error) ? 16384 : 8192;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onChannelSelected) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(gridFocusRequester) ? 8388608 : 4194304;
        }
        int dirtyAll = ((0x6000000 & changed) == 0
                ? dirty | (composer.changed(externalFocusRequester) ? 67108864 : 33554432) : dirty) | 0x30000000;
        Modifier resultModifier;
        // 0x12482403 tests bit 0 and the unchanged bits of slots 0, 3, 4, 6, 7, 8 and 9, and
        // 306717698 is 0x12482402. The list skips only when bit 0 is clear and every one of those
        // slots reads unchanged.
        if ((0x12482403 & dirtyAll) == 306717698 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            composer.startReplaceGroup(1849434622);
            // The focused channel starts null and keeps one identity while the list is composed.
            // ChannelListEffect and ChannelGridContent both receive it, so the effect and the grid
            // items share one value.
            Object focusedChannelValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusedChannelValue == empty) {
                focusedChannelValue = ComposeRuntime.mutableStateOf(null, SharedDefaults.STRUCTURAL_EQUALITY);
                composer.updateRememberedValue(focusedChannelValue);
            }
            MutableState focusedChannel = (MutableState) focusedChannelValue;
            composer.endReplaceGroup();
            // The channel count, boxed to an Integer, is passed as the effect key, while the
            // effect block itself is rebuilt whenever the list instance changes.
            Integer channelCount = channels.size();
            composer.startReplaceGroup(-1633490746);
            boolean channelsChanged = composer.changedInstance(channels);
            Object effectValue = composer.rememberedValue();
            if (channelsChanged || effectValue == empty) {
                effectValue = new ChannelListEffect(channels, focusedChannel, null);
                composer.updateRememberedValue(effectValue);
            }
            SuspendBlock channelsEffect = (SuspendBlock) effectValue;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(composer, channelsEffect, channelCount);
            BiasAlignment center = Alignments.CENTER;
            // Each state branch opens its own replace-group key, so moving between loading, error,
            // empty and grid replaces the previous subtree instead of reusing its slots.
            if (loading) {
                composer.startReplaceGroup(-793083395);
                Modifier fill = SizeKt.fillMaxSize(companion, 1.0F);
                composer.startReplaceGroup(733328855);
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer);
                composer.startReplaceGroup(-1323940314);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                NodeFactory nodeFactory = ComposeUiNodeCompanion.CONSTRUCTOR;
                MaterializedContent content = LayoutKt.materializerOf(fill);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterKt.set(composer, ComposeUiNodeCompanion.SET_MEASURE_POLICY, boxPolicy);
                UpdaterKt.set(composer, ComposeUiNodeCompanion.SET_RESOLVED_LOCALS, locals);
                NodeSetter setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
                if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeHelpers.materialize(0, content, new SkippableUpdater(composer), composer, 2058660585);
                long indicatorColor = ColorConversions.fromArgb(Color.parseColor("#6984A9"));
                // A 32-unit spinner in #6984A9, centred in a full-size box.
                ProgressIndicatorKt.CircularProgressIndicator(LayoutModifiers.size(companion, 32),
                        indicatorColor, 0.0F, 0L, 0, composer, 6, 28);
                ComposeHelpers.endNodeGroups(composer, false, true, false, false);
                composer.endReplaceGroup();
            } else if (error != null) {
                composer.startReplaceGroup(-793074363);
                Modifier fill = SizeKt.fillMaxSize(companion, 1.0F);
                composer.startReplaceGroup(733328855);
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer);
                composer.startReplaceGroup(-1323940314);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                NodeFactory nodeFactory = ComposeUiNodeCompanion.CONSTRUCTOR;
                MaterializedContent content = LayoutKt.materializerOf(fill);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterKt.set(composer, ComposeUiNodeCompanion.SET_MEASURE_POLICY, boxPolicy);
                UpdaterKt.set(composer, ComposeUiNodeCompanion.SET_RESOLVED_LOCALS, locals);
                NodeSetter setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
                if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeHelpers.materialize(0, content, new SkippableUpdater(composer), composer, 2058660585);
                long errorColor = ComposeColor.copyWithAlpha(ThemeColors.TEXT_PRIMARY, 0.7F);
                long errorSize = ScaleKt.scaledSp(8, composer, 6);
                // dirtyAll shifted right by 12 and masked with 0xe moves error's slot 4 flags
                // (bits 13 to 15) down to Text's slot 0, so Text need not compare the string
                // again; 0x180 fills Text's colour slot so it is not compared. Example: an
                // unchanged error sets 0x2000, which shifts to 2, the unchanged code.
                TextKt.Text(error, null, errorColor, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, dirtyAll >> 12 & 0xe | 0x180, 0, 131058);
                ComposeHelpers.endNodeGroups(composer, false, true, false, false);
                composer.endReplaceGroup();
            } else if (channels.isEmpty()) {
                composer.startReplaceGroup(-793065115);
                Modifier fill = SizeKt.fillMaxSize(companion, 1.0F);
                composer.startReplaceGroup(733328855);
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer);
                composer.startReplaceGroup(-1323940314);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                NodeFactory nodeFactory = ComposeUiNodeCompanion.CONSTRUCTOR;
                MaterializedContent content = LayoutKt.materializerOf(fill);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterKt.set(composer, ComposeUiNodeCompanion.SET_MEASURE_POLICY, boxPolicy);
                UpdaterKt.set(composer, ComposeUiNodeCompanion.SET_RESOLVED_LOCALS, locals);
                NodeSetter setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
                if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeHelpers.materialize(0, content, new SkippableUpdater(composer), composer, 2058660585);
                // Reached only when not loading and error is null. The text comes from the
                // no_archive_channels string resource, in primary text colour at 60% alpha.
                TextKt.Text(StringResources.stringResource(R.string.no_archive_channels, composer), null,
                        ComposeColor.copyWithAlpha(ThemeColors.TEXT_PRIMARY, 0.6F), ScaleKt.scaledSp(8, composer, 6),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131058);
                ComposeHelpers.endNodeGroups(composer, false, true, false, false);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1185142333);
                LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(composer);
                // Compact when the window's width class equals class 0. Compact grids get 5
                // columns and the others get 7.
                boolean compact = WindowSizeInfo.isSameClass(
                        ((WindowSizeInfo) composer.consume(WindowSizeLocals.LOCAL_WINDOW_SIZE)).widthClass, 0);
                GridCellsFixed columns = new GridCellsFixed(compact ? 5 : 7);
                // Each spacing value picks a compact literal or a wide value. Compact branches
                // open and close an empty group, and wide ones go through groupedDp with their own
                // key. Compact versus wide: top 12 or 28, bottom 8 or 8, horizontal gap 8 or 10,
                // vertical gap 10 or 12, start 8 or 80, end 8 or 10.
                float topPadding;
                if (compact) {
                    composer.startReplaceGroup(-793043802);
                    composer.endReplaceGroup();
                    topPadding = 12;
                } else {
                    topPadding = ComposeShortcuts.groupedDp(composer, -793042713, 28, composer, false);
                }
                float bottomPadding;
                if (compact) {
                    composer.startReplaceGroup(-793041082);
                    composer.endReplaceGroup();
                    bottomPadding = 8;
                } else {
                    bottomPadding = ComposeShortcuts.groupedDp(composer, -793040025, 8, composer, false);
                }
                PaddingValues contentPadding = LayoutModifiers.paddingValues(0.0F, topPadding, 0.0F,
                        bottomPadding, 5);
                SharedDefaults start = Arrangements.START;
                float horizontalGap;
                if (compact) {
                    composer.startReplaceGroup(-793036794);
                    composer.endReplaceGroup();
                    horizontalGap = 8;
                } else {
                    horizontalGap = ComposeShortcuts.groupedDp(composer, -793035705, 10, composer, false);
                }
                SpacedAligned horizontalSpacing = new SpacedAligned(horizontalGap);
                float verticalGap;
                if (compact) {
                    composer.startReplaceGroup(-793033050);
                    composer.endReplaceGroup();
                    verticalGap = 10;
                } else {
                    verticalGap = ComposeShortcuts.groupedDp(composer, -793031961, 12, composer, false);
                }
                SpacedAligned verticalSpacing = new SpacedAligned(verticalGap);
                Modifier fill = SizeKt.fillMaxSize(companion, 1.0F);
                float startPadding;
                if (compact) {
                    composer.startReplaceGroup(-793026970);
                    composer.endReplaceGroup();
                    startPadding = 8;
                } else {
                    startPadding = ComposeShortcuts.groupedDp(composer, -793025881, 80, composer, false);
                }
                float endPadding;
                if (compact) {
                    composer.startReplaceGroup(-793024218);
                    composer.endReplaceGroup();
                    endPadding = 8;
                } else {
                    endPadding = ComposeShortcuts.groupedDp(composer, -793023129, 10, composer, false);
                }
                // Modifier order: full size, start and end padding, then the external focus
                // requester when one was passed (the no-op companion when it is null), then the
                // grid's own requester. Both requesters end up attached to the same grid.
                Modifier gridModifier = FocusRequesterModifierKt.focusRequester(LayoutModifiers.padding(fill,
                        startPadding, 0.0F, endPadding, 0.0F, 10).then(externalFocusRequester != null
                                ? FocusClickKt.focusRequesterModifier(externalFocusRequester) : companion),
                        gridFocusRequester);
                composer.startReplaceGroup(-1224400529);
                // Item content is rebuilt when the channel list instance changes, when
                // onChannelSelected's slot holds exactly the changed flag (0x100000 within
                // 0x380000), or when compact flips. The focused-channel state needs no key because
                // its identity never changes.
                boolean gridChanged = composer.changedInstance(channels) | (dirtyAll & 0x380000) == 1048576
                        | composer.changed(compact);
                Object gridValue = composer.rememberedValue();
                if (gridChanged || gridValue == empty) {
                    gridValue = new ChannelGridContent(channels, onChannelSelected, compact, focusedChannel);
                    composer.updateRememberedValue(gridValue);
                }
                ValueCallback gridItems = (ValueCallback) gridValue;
                composer.endReplaceGroup();
                // Vertical grid with the fixed column count, the remembered grid state and the
                // padding and spacing chosen above; its items come from the remembered
                // ChannelGridContent.
                LazyGridKt.LazyVerticalGrid(columns, gridModifier, gridState, contentPadding, false, verticalSpacing,
                        horizontalSpacing, null, false, gridItems, composer, 0, 400);
                composer.endReplaceGroup();
            }
            resultModifier = companion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArchiveDateListRestart(channels, query, onQueryChange, loading, error, onSearchClick,
                    onChannelSelected, gridFocusRequester, externalFocusRequester, resultModifier, changed));
        }
    }

    /**
     * Compact layout: player on top, date strip and program list below.
     */
    public static final void ArchiveContent(LiveChannel channel, ArrayList dates, ArchiveDate selectedDate,
            List programs, boolean programsLoading, ArchiveProgram playingProgram, ExoPlayer player,
            String streamUrl, boolean buffering, ValueCallback onDateSelected, ValueCallback onProgramSelected,
            ValueCallback onOpenFullscreen, Composer parentComposer, int changed, int changed1) {
        // Compact channel view: a 16:9 player box, a horizontally scrolling strip of date chips
        // and a list area below them. The player box shows video when streamUrl is set, with
        // buffering dots and a fullscreen click layer; otherwise it shows a hint. The list area
        // shows a prompt, a spinner, an empty message or the program list.
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(2020704910);
        // unchangedFlag and unchangedFlag1 hold the unchanged codes, 2 and 16, for slots 0 and 1
        // of changed1.
        int unchangedFlag = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(channel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int unchangedFlag1 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(dates) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectedDate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(programs) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(programsLoading) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(playingProgram) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(player) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(streamUrl) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(buffering) ? 67108864 : 33554432;
        }
        // Slots in changed: channel 0, dates 1, selectedDate 2, programs 3, programsLoading 4,
        // playingProgram 5, player 6, streamUrl 7, buffering 8 and onDateSelected 9. changed1
        // holds onProgramSelected in slot 0 and onOpenFullscreen in slot 1.
        int dirtyAll = (0x30000000 & changed) == 0
                ? dirty | (composer.changedInstance(onDateSelected) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onProgramSelected) ? 4 : unchangedFlag);
        } else {
            dirty1 = changed1;
        }
        int dirty1All = (changed1 & 0x30) == 0
                ? dirty1 | (composer.changedInstance(onOpenFullscreen) ? 32 : unchangedFlag1) : dirty1;
        // Skips only when bit 0 is clear and all twelve arguments are unchanged. 0x12492493 covers
        // bit 0 and the unchanged bits of ten slots, with 306783378 = 0x12492492; 0x13 tested
        // against 18 covers the two callback slots in changed1.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1All & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier pageModifier = SizeKt.fillMaxSize(companion, 1.0F);
            composer.startReplaceGroup(-483455358);
            MeasurePolicy pagePolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer);
            composer.startReplaceGroup(-1323940314);
            int pageKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap pageLocals = composer.getCurrentCompositionLocalMap();
            NodeFactory nodeFactory = ComposeUiNodeCompanion.CONSTRUCTOR;
            MaterializedContent pageContent = LayoutKt.materializerOf(pageModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
            UpdaterKt.set(composer, setMeasurePolicy, pagePolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SET_RESOLVED_LOCALS;
            UpdaterKt.set(composer, setLocals, pageLocals);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), pageKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(pageKeyHash, composer, pageKeyHash, setKeyHash);
            }
            ComposeHelpers.materialize(0, pageContent, new SkippableUpdater(composer), composer, 2058660585);
            // The player box spans the width at 16:9, rounded by 8 unscaled units (the same
            // spacing used between sections), over a black background.
            Modifier playerRatio = AspectRatioKt.aspectRatio(
                    SizeKt.fillMaxWidth(companion, 1.0F), 1.7777778F, false);
            float spacing = 8;
            Modifier playerClip = ClipKt.clip(playerRatio, RoundedCornerShapeKt.roundedCornerShape(spacing));
            long black = ComposeColor.BLACK;
            RectangleShape rectangle = Shapes.RECTANGLE;
            Modifier playerModifier = DecorationKt.background(playerClip, black, rectangle);
            BiasAlignment center = Alignments.CENTER;
            composer.startReplaceGroup(733328855);
            MeasurePolicy playerPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer);
            composer.startReplaceGroup(-1323940314);
            int playerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap playerLocals = composer.getCurrentCompositionLocalMap();
            MaterializedContent playerContent = LayoutKt.materializerOf(playerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterKt.set(composer, setMeasurePolicy, playerPolicy);
            UpdaterKt.set(composer, setLocals, playerLocals);
            if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), playerKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(playerKeyHash, composer, playerKeyHash, setKeyHash);
            }
            ComposeHelpers.materialize(0, playerContent, new SkippableUpdater(composer), composer, 2058660585);
            Object empty = Composer.Companion.getEmpty();
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // A non-null stream URL shows video. Null shows the channel logo, a play icon and a
            // prompt instead.
            if (streamUrl != null) {
                composer.startReplaceGroup(-963151103);
                Modifier videoModifier = SizeKt.fillMaxSize(companion, 1.0F);
                composer.startReplaceGroup(5004770);
                // Two remembered PlayerViewLambda instances, variants 3 and 4, serve as the
                // factory and the update callback of the embedded Android view. Each is rebuilt
                // only when the player instance changes.
                boolean playerChanged = composer.changedInstance(player);
                Object factoryValue = composer.rememberedValue();
                if (playerChanged || factoryValue == empty) {
                    factoryValue = new PlayerViewLambda(player, 3);
                    composer.updateRememberedValue(factoryValue);
                }
                ValueCallback viewFactory = (ValueCallback) factoryValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                boolean playerChanged1 = composer.changedInstance(player);
                Object updateValue = composer.rememberedValue();
                if (playerChanged1 || updateValue == empty) {
                    updateValue = new PlayerViewLambda(player, 4);
                    composer.updateRememberedValue(updateValue);
                }
                ValueCallback viewUpdate = (ValueCallback) updateValue;
                composer.endReplaceGroup();
                CoreKt.AndroidView(viewFactory, videoModifier, viewUpdate, composer, 48);
                // While buffering, a 45% black layer covers the video with LoadingDots in its
                // centre. The else branch's empty group keeps the group count the same either way.
                if (buffering) {
                    composer.startReplaceGroup(-962515014);
                    Modifier dimModifier = DecorationKt.background(
                            SizeKt.fillMaxSize(companion, 1.0F),
                            ComposeColor.copyWithAlpha(black, 0.45F), rectangle);
                    composer.startReplaceGroup(733328855);
                    MeasurePolicy dimPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int dimKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap dimLocals = composer.getCurrentCompositionLocalMap();
                    MaterializedContent dimContent = LayoutKt.materializerOf(dimModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UpdaterKt.set(composer, setMeasurePolicy, dimPolicy);
                    UpdaterKt.set(composer, setLocals, dimLocals);
                    if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), dimKeyHash)) {
                        ComposeHelpers.setCompositeKeyHash(dimKeyHash, composer, dimKeyHash, setKeyHash);
                    }
                    ComposeHelpers.materialize(0, dimContent, new SkippableUpdater(composer), composer, 2058660585);
                    // Passing 0 as changed leaves every skip decision to LoadingDots' own checks.
                    LoadingDots(null, composer, 0);
                    // Manual close of the dim box, innermost first: the content group opened
                    // during materialize, the node, the setup group and the box group.
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1009777552);
                }
                composer.endReplaceGroup();
                // The null and non-null branches use adjacent group keys, keeping their slots
                // apart when a program starts or stops playing.
                if (playingProgram == null) {
                    composer.startReplaceGroup(-962176123);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-962176122);
                    Modifier overlayModifier = SizeKt.fillMaxSize(companion, 1.0F);
                    composer.startReplaceGroup(-1633490746);
                    // Rebuilt when onOpenFullscreen's slot holds exactly the changed flag
                    // ((dirty1All AND 0x70) == 32) or when the playing program differs by
                    // equality, so the click always refers to the current program.
                    boolean clickChanged = (dirty1All & 0x70) == 32 | composer.changed(playingProgram);
                    Object clickValue = composer.rememberedValue();
                    if (clickChanged || clickValue == empty) {
                        clickValue = new ProgramClickAction(onOpenFullscreen, playingProgram, 1);
                        composer.updateRememberedValue(clickValue);
                    }
                    ActionCallback openFullscreen = (ActionCallback) clickValue;
                    composer.endReplaceGroup();
                    // An empty, full-size clickable box over the video: a click anywhere on the
                    // picture runs the fullscreen action for the playing program.
                    BoxKt.Box(FocusClickKt.clickable(overlayModifier, false, openFullscreen, 7), composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // Hint column centred in the player box: the channel logo at 48 units when the
                // icon is non-blank, then a 40-unit play icon at 22% alpha and a scaled 12 sp
                // prompt at 40% alpha.
                composer.startReplaceGroup(-961872260);
                HorizontalOrVertical centerArrangement = Arrangements.CENTER;
                Modifier hintModifier = SizeKt.fillMaxSize(companion, 1.0F);
                composer.startReplaceGroup(-483455358);
                MeasurePolicy hintPolicy = ColumnKt.columnMeasurePolicy(centerArrangement, centerHorizontally,
                        composer);
                composer.startReplaceGroup(-1323940314);
                int hintKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap hintLocals = composer.getCurrentCompositionLocalMap();
                MaterializedContent hintContent = LayoutKt.materializerOf(hintModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UpdaterKt.set(composer, setMeasurePolicy, hintPolicy);
                UpdaterKt.set(composer, setLocals, hintLocals);
                if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), hintKeyHash)) {
                    ComposeHelpers.setCompositeKeyHash(hintKeyHash, composer, hintKeyHash, setKeyHash);
                }
                ComposeHelpers.materialize(0, hintContent, new SkippableUpdater(composer), composer, 2058660585);
                String streamIcon = channel.getStreamIcon();
                if (streamIcon != null && !StringsKt.isBlank(streamIcon)) {
                    composer.startReplaceGroup(-1621350057);
                    String iconUrl = channel.getStreamIcon();
                    ContentScale fit = Alignments.CONTENT_FIT;
                    AsyncImageKt.AsyncImage(iconUrl, null, LayoutModifiers.size(companion, 48), null,
                            fit, composer, 1573296, 4024);
                    UpdaterKt.Spacer(composer, LayoutModifiers.height(companion, spacing));
                } else {
                    composer.startReplaceGroup(-1669500342);
                }
                composer.endReplaceGroup();
                ImageVector playIcon = ComposeRuntime.playArrowIcon();
                long textPrimary = ThemeColors.TEXT_PRIMARY;
                long iconTint = ComposeColor.copyWithAlpha(textPrimary, 0.22F);
                IconKt.Icon(playIcon, null, LayoutModifiers.size(companion, 40), iconTint, composer,
                        3504, 0);
                UpdaterKt.Spacer(composer, LayoutModifiers.height(companion, 6));
                TextKt.Text("Selecteaz\u0103 un program din lista de mai jos", null,
                        ComposeColor.copyWithAlpha(textPrimary, 0.4F), ScaleKt.scaledSp(12, composer, 6), null,
                        FontWeight.NORMAL, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0,
                        131026);
                ComposeHelpers.endNodeGroups(composer, false, true, false, false);
                composer.endReplaceGroup();
            }
            // Closes the player box; the 8-unit spacer after it separates the box from the date
            // strip.
            ComposeHelpers.endNodeGroups(composer, false, true, false, false);
            UpdaterKt.Spacer(composer, LayoutModifiers.height(companion, spacing));
            SpacedAligned dateSpacing = new SpacedAligned(spacing);
            // The date strip fills the width, scrolls horizontally with a remembered scroll state
            // and has 8 units of bottom padding. Its chips sit 8 units apart.
            Modifier dateRowModifier = LayoutModifiers.padding(ComposeRuntime.horizontalScroll(
                    SizeKt.fillMaxWidth(companion, 1.0F), ComposeRuntime.rememberScrollState(composer)),
                    0.0F, 0.0F, 0.0F, spacing, 7);
            composer.startReplaceGroup(693286680);
            MeasurePolicy dateRowPolicy = RowKt.rowMeasurePolicy(dateSpacing, Alignments.TOP, composer);
            composer.startReplaceGroup(-1323940314);
            int dateRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap dateRowLocals = composer.getCurrentCompositionLocalMap();
            MaterializedContent dateRowContent = LayoutKt.materializerOf(dateRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterKt.set(composer, setMeasurePolicy, dateRowPolicy);
            UpdaterKt.set(composer, setLocals, dateRowLocals);
            if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), dateRowKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(dateRowKeyHash, composer, dateRowKeyHash, setKeyHash);
            }
            ComposeHelpers.materialize(0, dateRowContent, new SkippableUpdater(composer), composer, 2058660585);
            composer.startReplaceGroup(587882061);
            // One chip per date. A chip counts as selected when it equals selectedDate, so a null
            // selectedDate leaves every chip unselected.
            for (ArchiveDate date : (ArrayList<ArchiveDate>) dates) {
                boolean selected = CoreKt.areEqual(date, selectedDate);
                Modifier chipClip = ClipKt.clip(companion,
                        RoundedCornerShapeKt.roundedCornerShape(ScaleKt.scaledDp(Dimens.dp(5), composer)));
                long chipColor;
                // A selected chip uses ThemeColors.accent with white semibold text; the others use
                // #162133 with normal text at 75% alpha.
                if (selected) {
                    chipColor = ThemeColors.accent();
                } else {
                    chipColor = ColorConversions.fromArgb(Color.parseColor("#162133"));
                }
                Modifier chipBackground = DecorationKt.background(chipClip, chipColor, rectangle);
                composer.startReplaceGroup(-1633490746);
                // Each chip's click action is rebuilt when onDateSelected's slot holds exactly the
                // changed flag (0x20000000 within 0x70000000), or when this chip's date differs
                // from the one stored in its slot.
                boolean dateChanged = (dirtyAll & 0x70000000) == 536870912 | composer.changed(date);
                Object dateClickValue = composer.rememberedValue();
                if (dateChanged || dateClickValue == empty) {
                    dateClickValue = new DateClickAction(onDateSelected, date, 1);
                    composer.updateRememberedValue(dateClickValue);
                }
                ActionCallback onDateClick = (ActionCallback) dateClickValue;
                composer.endReplaceGroup();
                // Padding comes after clickable, so the 14 by 7 padding lies inside the clickable
                // area and a click near a chip's edge still selects its date.
                Modifier chipModifier = LayoutModifiers.padding(
                        FocusClickKt.clickable(chipBackground, false, onDateClick, 7), 14, 7);
                composer.startReplaceGroup(733328855);
                MeasurePolicy chipPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer);
                composer.startReplaceGroup(-1323940314);
                int chipKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
                NodeFactory chipFactory = ComposeUiNodeCompanion.CONSTRUCTOR;
                MaterializedContent chipContent = LayoutKt.materializerOf(chipModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(chipFactory);
                } else {
                    composer.useNode();
                }
                UpdaterKt.set(composer, ComposeUiNodeCompanion.SET_MEASURE_POLICY, chipPolicy);
                UpdaterKt.set(composer, ComposeUiNodeCompanion.SET_RESOLVED_LOCALS, chipLocals);
                NodeSetter chipSetKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
                if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), chipKeyHash)) {
                    ComposeHelpers.setCompositeKeyHash(chipKeyHash, composer, chipKeyHash, chipSetKeyHash);
                }
                ComposeHelpers.materialize(0, chipContent, new SkippableUpdater(composer), composer, 2058660585);
                TextKt.Text(date.label, null, selected ? ComposeColor.WHITE
                        : ComposeColor.copyWithAlpha(ThemeColors.TEXT_PRIMARY, 0.75F), ScaleKt.scaledSp(12, composer, 6),
                        null, selected ? FontWeight.SEMI_BOLD : FontWeight.NORMAL, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131026);
                ComposeHelpers.endNodeGroups(composer, false, true, false, false);
            }
            // Closes the date strip row after the loop.
            ComposeHelpers.endNodeGroups(composer, false, false, true, false);
            composer.endReplaceGroup();
            Modifier listAreaModifier = SizeKt.fillMaxSize(companion, 1.0F);
            composer.startReplaceGroup(733328855);
            MeasurePolicy listAreaPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, false, composer);
            composer.startReplaceGroup(-1323940314);
            int listAreaKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap listAreaLocals = composer.getCurrentCompositionLocalMap();
            NodeFactory listFactory = ComposeUiNodeCompanion.CONSTRUCTOR;
            MaterializedContent listAreaContent = LayoutKt.materializerOf(listAreaModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(listFactory);
            } else {
                composer.useNode();
            }
            NodeSetter listSetMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
            UpdaterKt.set(composer, listSetMeasurePolicy, listAreaPolicy);
            NodeSetter listSetLocals = ComposeUiNodeCompanion.SET_RESOLVED_LOCALS;
            UpdaterKt.set(composer, listSetLocals, listAreaLocals);
            NodeSetter listSetKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), listAreaKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(listAreaKeyHash, composer, listAreaKeyHash, listSetKeyHash);
            }
            ComposeHelpers.materialize(0, listAreaContent, new SkippableUpdater(composer), composer, 2058660585);
            // List-area priority: no selected date shows a prompt. Otherwise loading shows a
            // spinner, an empty list shows the event icon and a message, and any programs show the
            // list. Example: a selected date with programsLoading true and no programs yet shows
            // the spinner.
            if (selectedDate == null) {
                composer.startReplaceGroup(1523365651);
                Modifier messageModifier = SizeKt.fillMaxSize(companion, 1.0F);
                composer.startReplaceGroup(733328855);
                MeasurePolicy messagePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer);
                composer.startReplaceGroup(-1323940314);
                int messageKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap messageLocals = composer.getCurrentCompositionLocalMap();
                MaterializedContent messageContent = LayoutKt.materializerOf(messageModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(listFactory);
                } else {
                    composer.useNode();
                }
                UpdaterKt.set(composer, listSetMeasurePolicy, messagePolicy);
                UpdaterKt.set(composer, listSetLocals, messageLocals);
                if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), messageKeyHash)) {
                    ComposeHelpers.setCompositeKeyHash(messageKeyHash, composer, messageKeyHash, listSetKeyHash);
                }
                ComposeHelpers.materialize(0, messageContent, new SkippableUpdater(composer), composer, 2058660585);
                TextKt.Text("Selecteaz\u0103 o dat\u0103", null,
                        ComposeColor.copyWithAlpha(ThemeColors.TEXT_PRIMARY, 0.5F), ScaleKt.scaledSp(9, composer, 6),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131058);
                ComposeHelpers.endNodeGroups(composer, false, true, false, false);
                composer.endReplaceGroup();
            } else if (programsLoading) {
                composer.startReplaceGroup(1523376872);
                Modifier loadingModifier = SizeKt.fillMaxSize(companion, 1.0F);
                composer.startReplaceGroup(733328855);
                MeasurePolicy loadingPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer);
                composer.startReplaceGroup(-1323940314);
                int loadingKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                MaterializedContent loadingContent = LayoutKt.materializerOf(loadingModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(listFactory);
                } else {
                    composer.useNode();
                }
                UpdaterKt.set(composer, listSetMeasurePolicy, loadingPolicy);
                UpdaterKt.set(composer, listSetLocals, loadingLocals);
                if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), loadingKeyHash)) {
                    ComposeHelpers.setCompositeKeyHash(loadingKeyHash, composer, loadingKeyHash, listSetKeyHash);
                }
                // Here the content is invoked and group 2058660585 is opened inline. The calls to
                // materialize elsewhere receive that same key.
                loadingContent.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
                composer.startReplaceGroup(2058660585);
                long indicatorColor = ThemeColors.highlight();
                // A 36-unit spinner in the highlight colour, with 3 as its stroke argument.
                ProgressIndicatorKt.CircularProgressIndicator(LayoutModifiers.size(companion, 36),
                        indicatorColor, 3, 0L, 0, composer, 390, 24);
                ComposeHelpers.endNodeGroups(composer, false, true, false, false);
                composer.endReplaceGroup();
            } else if (programs.isEmpty()) {
                composer.startReplaceGroup(1523389304);
                Modifier emptyModifier = SizeKt.fillMaxSize(companion, 1.0F);
                composer.startReplaceGroup(733328855);
                MeasurePolicy emptyPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer);
                composer.startReplaceGroup(-1323940314);
                int emptyKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap emptyLocals = composer.getCurrentCompositionLocalMap();
                MaterializedContent emptyContent = LayoutKt.materializerOf(emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(listFactory);
                } else {
                    composer.useNode();
                }
                UpdaterKt.set(composer, listSetMeasurePolicy, emptyPolicy);
                UpdaterKt.set(composer, listSetLocals, emptyLocals);
                if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), emptyKeyHash)) {
                    ComposeHelpers.setCompositeKeyHash(emptyKeyHash, composer, emptyKeyHash, listSetKeyHash);
                }
                ComposeHelpers.materialize(0, emptyContent, SkippableUpdater.of(composer), composer, 2058660585);
                // The empty state nests a top-aligned, horizontally centred column inside the
                // centred box: event icon, spacer, then message.
                composer.startReplaceGroup(-483455358);
                MeasurePolicy emptyColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, centerHorizontally,
                        composer);
                composer.startReplaceGroup(-1323940314);
                int emptyColumnKeyHash = ClipKt.currentCompositeKeyHash(composer);
                CompositionLocalMap emptyColumnLocals = composer.getCurrentCompositionLocalMap();
                NodeFactory emptyColumnFactory = ComposeUiNodeCompanion.constructor();
                MaterializedContent emptyColumnContent = LayoutKt.materializerOf(companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(emptyColumnFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter emptyColumnSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, emptyColumnPolicy,
                        composer, emptyColumnLocals);
                if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), emptyColumnKeyHash)) {
                    ComposeHelpers.setCompositeKeyHash(emptyColumnKeyHash, composer, emptyColumnKeyHash,
                            emptyColumnSetKeyHash);
                }
                emptyColumnContent.invoke(SkippableUpdater.of(composer), composer, Integer.valueOf(0));
                composer.startReplaceGroup(2058660585);
                ImageVector eventIcon = Shapes.eventIcon();
                long eventTint = ComposeColor.copyWithAlpha(ThemeColors.foreground(), 0.25F);
                IconKt.Icon(eventIcon, null, ComposeShortcuts.scaledSize(36, composer, companion), eventTint, composer,
                        3120, 0);
                UpdaterKt.Spacer(composer, LayoutModifiers.height(companion, spacing));
                TextKt.Text("Nu exist\u0103 programe pentru aceast\u0103 zi", null,
                        ComposeColor.copyWithAlpha(ThemeColors.foreground(), 0.5F), ScaleKt.scaledSp(9, composer, 6),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131058);
                // Unwinds the column (content group, node, setup group, column group), then the
                // box in the same way, then this branch's group.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-18692732);
                SharedDefaults start = Arrangements.START;
                SpacedAligned itemSpacing = Arrangements.spacedBy(ScaleKt.scaledDp(Dimens.dp(4), composer));
                Modifier listModifier = SizeKt.fillMaxSize(companion, 1.0F);
                composer.startReplaceGroup(-1224400529);
                // The list is rebuilt when the list instance changes, or when one of three slots
                // holds exactly the changed flag. These are playingProgram (0x20000 within
                // 0x70000), onOpenFullscreen (32 within dirty1All AND 0x70) and onProgramSelected
                // (4 within dirty1All AND 0xe).
                boolean listChanged = composer.changedInstance(programs) | (dirtyAll & 0x70000) == 131072
                        | (dirty1All & 0x70) == 32 | (dirty1All & 0xe) == 4;
                Object listValue = composer.rememberedValue();
                if (listChanged || listValue == empty) {
                    // ProgramListContent builds the list items from the programs, the playing
                    // program and both callbacks. This layout passes variant 1 and the wide pane
                    // passes 0.
                    listValue = new ProgramListContent(programs, playingProgram, onOpenFullscreen, onProgramSelected,
                            1);
                    composer.updateRememberedValue(listValue);
                }
                ValueCallback listItems = (ValueCallback) listValue;
                composer.endReplaceGroup();
                // The lazy column fills the list area with 4 dp scaled spacing between rows.
                LazyColumnKt.LazyColumn(listModifier, null, null, false, itemSpacing, null, null, false, listItems,
                        composer, 6, 238);
                composer.endReplaceGroup();
            }
            // Closes the list-area box and then the page column, each as content group, node,
            // setup group and layout group.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArchiveContentRestart(channel, dates, selectedDate, programs, programsLoading,
                    playingProgram, player, streamUrl, buffering, onDateSelected, onProgramSelected, onOpenFullscreen,
                    changed, changed1));
        }
    }

    /**
     * Channel detail screen with header, dates, programs, player and program details.
     */
    public static final void ArchiveDetailPane(LiveChannel channel, ArrayList dates, ArchiveDate selectedDate,
            List programs, boolean programsLoading, ArchiveProgram playingProgram, ExoPlayer player,
            String streamUrl, ValueCallback onDateSelected, ValueCallback onProgramSelected,
            ValueCallback onOpenFullscreen, boolean compact, ActionCallback onBack, Composer parentComposer,
            int changed, int changed1) {
        // Detail view for the selected channel. It owns the buffering state, which a player
        // listener and a stream-URL effect update, and draws a header with a back button, the logo
        // and the name. Wide windows get a 55/45 row: date chips above the program list on the
        // left, player and program details on the right. Compact windows hand everything below the
        // header to ArchiveContent, passing buffering as a plain value.
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(294876831);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(channel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // changedFlag (32) and unchangedFlag (128) are used as flag constants in the changed1
        // checks for compact and onBack.
        int changedFlag = 32;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(dates) ? 32 : 16;
        }
        int unchangedFlag = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectedDate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(programs) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(programsLoading) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(playingProgram) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(player) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(streamUrl) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onDateSelected) ? 67108864 : 33554432;
        }
        // Slots in changed: channel 0, dates 1, selectedDate 2, programs 3, programsLoading 4,
        // playingProgram 5, player 6, streamUrl 7, onDateSelected 8 and onProgramSelected 9.
        // changed1 holds onOpenFullscreen 0, compact 1 and onBack 2.
        int dirtyAll = (0x30000000 & changed) == 0
                ? dirty | (composer.changedInstance(onProgramSelected) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onOpenFullscreen) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            // compact is compared by value: an unchanged Boolean writes 16 and a changed one
            // writes 32.
            dirty1 |= !composer.changed(compact) ? 16 : changedFlag;
        }
        int dirty1All = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(onBack) ? 256 : unchangedFlag)
                : dirty1;
        // Skips only when bit 0 is clear and all thirteen arguments are unchanged: ten slots in
        // changed (0x12492492) and three in changed1 (0x93 tested against 146).
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1All & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Buffering starts false and belongs to this pane. The wide layout reads the state
            // directly, and the compact layout receives its current value as an argument.
            composer.startReplaceGroup(1849434622);
            Object bufferingValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (bufferingValue == empty) {
                bufferingValue = ComposeRuntime.mutableStateOfDefault(Boolean.FALSE);
                composer.updateRememberedValue(bufferingValue);
            }
            MutableState buffering = (MutableState) bufferingValue;
            composer.endReplaceGroup();
            // The disposable effect is keyed on the player, and its callback is rebuilt when the
            // player instance changes. PlayerListenerEffect receives both the player and the
            // buffering state.
            composer.startReplaceGroup(-1633490746);
            boolean playerChanged = composer.changedInstance(player);
            Object listenerValue = composer.rememberedValue();
            if (playerChanged || listenerValue == empty) {
                listenerValue = new PlayerListenerEffect(player, buffering, 1);
                composer.updateRememberedValue(listenerValue);
            }
            ValueCallback playerListener = (ValueCallback) listenerValue;
            composer.endReplaceGroup();
            EffectsKt.DisposableEffect(player, playerListener, composer);
            composer.startReplaceGroup(-1633490746);
            // (dirtyAll AND 0x1c00000) == 8388608 means streamUrl's slot holds exactly the changed
            // flag, and the effect block is rebuilt then; streamUrl is also passed as the effect's
            // key.
            int urlChanged = (dirtyAll & 0x1c00000) == 8388608 ? 1 : 0;
            Object urlEffectValue = composer.rememberedValue();
            if (urlChanged != 0 || urlEffectValue == empty) {
                urlEffectValue = new StreamUrlEffect(streamUrl, buffering, null);
                composer.updateRememberedValue(urlEffectValue);
            }
            SuspendBlock urlEffect = (SuspendBlock) urlEffectValue;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(composer, urlEffect, streamUrl);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier pageModifier = SizeKt.fillMaxSize(companion, 1.0F);
            composer.startReplaceGroup(-483455358);
            SharedDefaults top = Arrangements.TOP;
            HorizontalAlignment start = Alignments.START;
            MeasurePolicy pagePolicy = ColumnKt.columnMeasurePolicy(top, start, composer);
            composer.startReplaceGroup(-1323940314);
            int pageKeyHash = ClipKt.currentCompositeKeyHash(composer);
            CompositionLocalMap pageLocals = composer.getCurrentCompositionLocalMap();
            NodeFactory pageFactory = ComposeUiNodeCompanion.constructor();
            MaterializedContent pageContent = LayoutKt.materializerOf(pageModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(pageFactory);
            } else {
                composer.useNode();
            }
            NodeSetter pageSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, pagePolicy, composer, pageLocals);
            if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), pageKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(pageKeyHash, composer, pageKeyHash, pageSetKeyHash);
            }
            ComposeHelpers.materialize(0, pageContent, SkippableUpdater.of(composer), composer, 2058660585);
            // Header row: full width, 14 dp scaled bottom padding, 10 dp scaled spacing, centred
            // vertically. It holds the back button, a divider, the optional logo and the channel
            // name.
            Modifier headerModifier = LayoutModifiers.padding(
                    SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 0.0F, 0.0F,
                    ScaleKt.scaledDp(Dimens.dp(14), composer), 7);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            SpacedAligned headerSpacing = Arrangements.spacedBy(ScaleKt.scaledDp(Dimens.dp(10), composer));
            composer.startReplaceGroup(693286680);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerSpacing, centerVertically, composer);
            composer.startReplaceGroup(-1323940314);
            int headerKeyHash = ClipKt.currentCompositeKeyHash(composer);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            NodeFactory headerFactory = ComposeUiNodeCompanion.constructor();
            MaterializedContent headerContent = LayoutKt.materializerOf(headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            NodeSetter headerSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, headerPolicy, composer,
                    headerLocals);
            if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, headerSetKeyHash);
            }
            ComposeHelpers.materialize(0, headerContent, SkippableUpdater.of(composer), composer, 2058660585);
            // Back-button focus flag: the wide branch below writes it through FocusStateSetter,
            // and isChecked reads it to choose the accent background.
            composer.startReplaceGroup(1849434622);
            Object backFocusedValue = composer.rememberedValue();
            if (backFocusedValue == empty) {
                backFocusedValue = ComposeRuntime.mutableStateOfDefault(Boolean.FALSE);
                composer.updateRememberedValue(backFocusedValue);
            }
            MutableState backFocused = (MutableState) backFocusedValue;
            composer.endReplaceGroup();
            Modifier backClip = ClipKt.clip(companion,
                    RoundedCornerShapeKt.roundedCornerShape(ScaleKt.scaledDp(Dimens.dp(8), composer)));
            long backColor;
            if (isChecked(backFocused)) {
                backColor = ThemeColors.accent();
            } else {
                backColor = ColorConversions.fromArgb(Color.parseColor("#162133"));
            }
            Modifier backBackground = DecorationKt.background(backClip, backColor);
            Modifier backInteraction;
            // In compact mode the back button is a plain clickable around CallbackInvoker(15,
            // onBack) with no focus callback, so backFocused keeps its initial false. Wide mode
            // uses focusableClickable with onBack directly and a focus callback that writes
            // backFocused.
            if (compact) {
                composer.startReplaceGroup(-1400615020);
                composer.startReplaceGroup(5004770);
                // (dirty1All AND 0x380) == 256 means onBack's slot holds exactly the changed flag,
                // so the invoker is rebuilt around the new callback.
                int backChanged = (dirty1All & 0x380) == 256 ? 1 : 0;
                Object backClickValue = composer.rememberedValue();
                if (backChanged != 0 || backClickValue == empty) {
                    backClickValue = new CallbackInvoker(15, onBack);
                    composer.updateRememberedValue(backClickValue);
                }
                ActionCallback backClick = (ActionCallback) backClickValue;
                composer.endReplaceGroup();
                backInteraction = FocusClickKt.clickable(companion, false, backClick, 7);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1400612688);
                RoundedCornerShape backShape = RoundedCornerShapeKt.roundedCornerShape(
                        ScaleKt.scaledDp(Dimens.dp(8), composer));
                composer.startReplaceGroup(5004770);
                Object backFocusValue = composer.rememberedValue();
                if (backFocusValue == empty) {
                    backFocusValue = new FocusStateSetter(backFocused, 20);
                    composer.updateRememberedValue(backFocusValue);
                }
                ValueCallback onBackFocusChanged = (ValueCallback) backFocusValue;
                composer.endReplaceGroup();
                backInteraction = FocusClickKt.focusableClickable(companion, backShape, null, onBack, null, null,
                        onBackFocusChanged, null, false, 0L, 4022);
                composer.endReplaceGroup();
            }
            // Background, then click handling, then 12 by 8 scaled padding, so the padding lies
            // inside both the coloured area and the clickable area.
            Modifier backModifier = LayoutModifiers.padding(backBackground.then(backInteraction),
                    ScaleKt.scaledDp(Dimens.dp(12), composer), ScaleKt.scaledDp(Dimens.dp(8), composer));
            SpacedAligned backSpacing = Arrangements.spacedBy(ScaleKt.scaledDp(Dimens.dp(6), composer));
            composer.startReplaceGroup(693286680);
            MeasurePolicy backPolicy = RowKt.rowMeasurePolicy(backSpacing, centerVertically, composer);
            composer.startReplaceGroup(-1323940314);
            int backKeyHash = ClipKt.currentCompositeKeyHash(composer);
            CompositionLocalMap backLocals = composer.getCurrentCompositionLocalMap();
            NodeFactory backFactory = ComposeUiNodeCompanion.constructor();
            MaterializedContent backContent = LayoutKt.materializerOf(backModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(backFactory);
            } else {
                composer.useNode();
            }
            NodeSetter backSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, backPolicy, composer, backLocals);
            if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), backKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(backKeyHash, composer, backKeyHash, backSetKeyHash);
            }
            // Back button content: a 16-unit arrow and medium-weight text, both in the foreground
            // colour.
            backContent.invoke(SkippableUpdater.of(composer), composer, Integer.valueOf(0));
            composer.startReplaceGroup(2058660585);
            ImageVector arrowIcon = CardKt.arrowBackIcon();
            long arrowTint = ThemeColors.foreground();
            IconKt.Icon(arrowIcon, null, ComposeShortcuts.scaledSize(16, composer, companion), arrowTint, composer, 3120,
                    0);
            long backTextColor = ThemeColors.foreground();
            long backTextSize = ScaleKt.scaledSp(8, composer, 6);
            TextKt.Text("\u00cenapoi", null, backTextColor, backTextSize, null, FontWeights.medium(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131026);
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            float dividerWidth = 1;
            // A vertical divider 1 unit wide and 24 dp scaled tall, at 15% foreground alpha,
            // between the back button and the channel identity.
            BoxKt.Box(DecorationKt.background(LayoutModifiers.height(
                    LayoutModifiers.width(companion, dividerWidth),
                    ScaleKt.scaledDp(Dimens.dp(24), composer)),
                    ComposeColor.copyWithAlpha(ThemeColors.foreground(), 0.15F)), composer, 0);
            // The logo at 28 scaled units, plus a 6-unit gap, appears only for a non-blank icon;
            // the else branch's empty group keeps both branches at one group.
            String streamIcon = channel.getStreamIcon();
            if (streamIcon != null && !StringsKt.isBlank(streamIcon)) {
                composer.startReplaceGroup(-467801025);
                String iconUrl = channel.getStreamIcon();
                ContentScale fit = Alignments.CONTENT_FIT;
                AsyncImageKt.AsyncImage(iconUrl, null, ComposeShortcuts.scaledSize(28, composer, companion), null, fit,
                        composer, 1572912, 4024);
                UpdaterKt.Spacer(composer, LayoutModifiers.width(companion, 6));
            } else {
                composer.startReplaceGroup(-496250903);
            }
            composer.endReplaceGroup();
            // The channel name on one unwrapped line, semibold, at scaled 10 sp.
            TextKt.Text(channel.getName(), null, ThemeColors.foreground(), ScaleKt.scaledSp(10, composer, 6), null,
                    FontWeights.semiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 196992,
                    3120, 120786);
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            // The wide layout is used when not compact; the final else branch calls ArchiveContent
            // instead.
            if (!compact) {
                composer.startReplaceGroup(1341596236);
                Modifier wideModifier = SizeKt.fillMaxSize(companion, 1.0F);
                SpacedAligned wideSpacing = Arrangements.spacedBy(ScaleKt.scaledDp(Dimens.dp(14), composer));
                composer.startReplaceGroup(693286680);
                VerticalAlignment topAlignment = Alignments.TOP;
                MeasurePolicy widePolicy = RowKt.rowMeasurePolicy(wideSpacing, topAlignment, composer);
                composer.startReplaceGroup(-1323940314);
                int wideKeyHash = ClipKt.currentCompositeKeyHash(composer);
                CompositionLocalMap wideLocals = composer.getCurrentCompositionLocalMap();
                NodeFactory wideFactory = ComposeUiNodeCompanion.constructor();
                MaterializedContent wideContent = LayoutKt.materializerOf(wideModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(wideFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter wideSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, widePolicy, composer,
                        wideLocals);
                if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), wideKeyHash)) {
                    ComposeHelpers.setCompositeKeyHash(wideKeyHash, composer, wideKeyHash, wideSetKeyHash);
                }
                ComposeHelpers.materialize(0, wideContent, SkippableUpdater.of(composer), composer, 2058660585);
                // The left column has weight 0.55 and the right one 0.45; they share the row width
                // left after the 14 dp scaled spacing. Example: with 1000 units to share, the
                // columns get 550 and 450.
                Modifier leftColumnModifier = SizeKt.fillMaxHeight(
                        ComposeShortcuts.weight(companion, 0.55F), 1.0F);
                composer.startReplaceGroup(-483455358);
                MeasurePolicy leftColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer);
                composer.startReplaceGroup(-1323940314);
                int leftColumnKeyHash = ClipKt.currentCompositeKeyHash(composer);
                CompositionLocalMap leftColumnLocals = composer.getCurrentCompositionLocalMap();
                NodeFactory leftColumnFactory = ComposeUiNodeCompanion.constructor();
                MaterializedContent leftColumnContent = LayoutKt.materializerOf(leftColumnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(leftColumnFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter leftColumnSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, leftColumnPolicy,
                        composer, leftColumnLocals);
                if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), leftColumnKeyHash)) {
                    ComposeHelpers.setCompositeKeyHash(leftColumnKeyHash, composer, leftColumnKeyHash,
                            leftColumnSetKeyHash);
                }
                ComposeHelpers.materialize(0, leftColumnContent, SkippableUpdater.of(composer), composer, 2058660585);
                // Date chip row: full width, 6 dp scaled spacing, 14 dp scaled bottom padding,
                // aligned to the top.
                SpacedAligned dateSpacing = Arrangements.spacedBy(ScaleKt.scaledDp(Dimens.dp(6), composer));
                Modifier dateRowModifier = LayoutModifiers.padding(
                        SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 0.0F, 0.0F,
                        ScaleKt.scaledDp(Dimens.dp(14), composer), 7);
                composer.startReplaceGroup(693286680);
                MeasurePolicy dateRowPolicy = RowKt.rowMeasurePolicy(dateSpacing, topAlignment, composer);
                composer.startReplaceGroup(-1323940314);
                int dateRowKeyHash = ClipKt.currentCompositeKeyHash(composer);
                CompositionLocalMap dateRowLocals = composer.getCurrentCompositionLocalMap();
                NodeFactory dateRowFactory = ComposeUiNodeCompanion.constructor();
                MaterializedContent dateRowContent = LayoutKt.materializerOf(dateRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(dateRowFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter dateRowSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, dateRowPolicy, composer,
                        dateRowLocals);
                if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), dateRowKeyHash)) {
                    ComposeHelpers.setCompositeKeyHash(dateRowKeyHash, composer, dateRowKeyHash, dateRowSetKeyHash);
                }
                ComposeHelpers.materialize(0, dateRowContent, SkippableUpdater.of(composer), composer, 2058660585);
                composer.startReplaceGroup(711484128);
                // center is assigned on every pass and once more when the iterator runs out, so it
                // holds Alignments.CENTER for the code after the loop even when dates is empty.
                Iterator iterator = dates.iterator();
                BiasAlignment center;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    center = Alignments.CENTER;
                    if (!hasNext) {
                        break;
                    }
                    ArchiveDate date = (ArchiveDate) iterator.next();
                    boolean selected = CoreKt.areEqual(date, selectedDate);
                    // A Boolean state per chip, written through FocusStateSetter(hovered, 21) and
                    // read through isEnabled to tint the chip.
                    composer.startReplaceGroup(1849434622);
                    Object hoveredValue = composer.rememberedValue();
                    if (hoveredValue == empty) {
                        hoveredValue = ComposeRuntime.mutableStateOfDefault(Boolean.FALSE);
                        composer.updateRememberedValue(hoveredValue);
                    }
                    MutableState hovered = (MutableState) hoveredValue;
                    composer.endReplaceGroup();
                    Modifier chipClip = ClipKt.clip(companion,
                            RoundedCornerShapeKt.roundedCornerShape(ScaleKt.scaledDp(Dimens.dp(5), composer)));
                    long chipColor;
                    // Selection beats focus: a selected chip is full accent, an unselected focused
                    // chip is accent at 25%, and every other chip uses #162133.
                    if (selected) {
                        chipColor = ThemeColors.accent();
                    } else if (isEnabled(hovered)) {
                        chipColor = ComposeColor.copyWithAlpha(ThemeColors.accent(), 0.25F);
                    } else {
                        chipColor = ColorConversions.fromArgb(Color.parseColor("#162133"));
                    }
                    Modifier chipBackground = DecorationKt.background(chipClip, chipColor);
                    RoundedCornerShape chipShape = RoundedCornerShapeKt.roundedCornerShape(
                            ScaleKt.scaledDp(Dimens.dp(5), composer));
                    composer.startReplaceGroup(-1633490746);
                    // The click action is rebuilt when onDateSelected's slot (0xe000000) holds
                    // exactly the changed flag, or when this chip's date differs from its stored
                    // value.
                    boolean dateChanged = (dirtyAll & 0xe000000) == 67108864 | composer.changed(date);
                    Object dateClickValue = composer.rememberedValue();
                    if (dateChanged || dateClickValue == empty) {
                        dateClickValue = new DateClickAction(onDateSelected, date, 0);
                        composer.updateRememberedValue(dateClickValue);
                    }
                    ActionCallback onDateClick = (ActionCallback) dateClickValue;
                    Object hoverValue = ComposeShortcuts.switchRemembered(composer, 5004770);
                    if (hoverValue == empty) {
                        hoverValue = new FocusStateSetter(hovered, 21);
                        composer.updateRememberedValue(hoverValue);
                    }
                    ValueCallback onChipFocusChanged = (ValueCallback) hoverValue;
                    composer.endReplaceGroup();
                    // A focusable clickable chip padded by 8 dp scaled. The helper is given the
                    // box group key, and no explicit start of that group follows before the
                    // measure policy.
                    Modifier chipModifier = ComposeShortcuts.paddingThenStartGroup(5, composer,
                            FocusClickKt.focusableClickable(chipBackground, chipShape, null, onDateClick, null, null,
                                    onChipFocusChanged, null, false, 0L, 4022),
                            ScaleKt.scaledDp(Dimens.dp(8), composer), 733328855);
                    MeasurePolicy chipPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int chipKeyHash = ClipKt.currentCompositeKeyHash(composer);
                    CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
                    NodeFactory chipFactory = ComposeUiNodeCompanion.constructor();
                    MaterializedContent chipContent = LayoutKt.materializerOf(chipModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(chipFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter chipSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, chipPolicy, composer,
                            chipLocals);
                    if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), chipKeyHash)) {
                        ComposeHelpers.setCompositeKeyHash(chipKeyHash, composer, chipKeyHash, chipSetKeyHash);
                    }
                    ComposeHelpers.materialize(0, chipContent, SkippableUpdater.of(composer), composer, 2058660585);
                    String label = date.label;
                    long labelColor;
                    if (selected) {
                        labelColor = ComposeColor.WHITE;
                    } else {
                        labelColor = ComposeColor.copyWithAlpha(ThemeColors.foreground(), 0.75F);
                    }
                    // Label at scaled 7 sp: white and semibold when selected, otherwise 75%
                    // foreground and normal weight.
                    long labelSize = ScaleKt.scaledSp(7, composer, 6);
                    TextKt.Text(label, null, labelColor, labelSize, null,
                            selected ? FontWeights.semiBold() : FontWeights.normal(), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131026);
                    // Closes the chip box. After the loop, the next closes unwind the loop group
                    // and then the date row.
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                Modifier programsModifier = SizeKt.fillMaxSize(companion, 1.0F);
                composer.startReplaceGroup(733328855);
                BiasAlignment topStart = Alignments.TOP_START;
                MeasurePolicy programsPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer);
                composer.startReplaceGroup(-1323940314);
                int programsKeyHash = ClipKt.currentCompositeKeyHash(composer);
                CompositionLocalMap programsLocals = composer.getCurrentCompositionLocalMap();
                NodeFactory programsFactory = ComposeUiNodeCompanion.constructor();
                MaterializedContent programsContent = LayoutKt.materializerOf(programsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(programsFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter programsSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, programsPolicy, composer,
                        programsLocals);
                if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), programsKeyHash)) {
                    ComposeHelpers.setCompositeKeyHash(programsKeyHash, composer, programsKeyHash, programsSetKeyHash);
                }
                ComposeHelpers.materialize(0, programsContent, SkippableUpdater.of(composer), composer, 2058660585);
                // Every branch below sets matchFlag to true and bufferingState to buffering. The
                // player overlay's rebuild check and the buffering test read them later.
                boolean matchFlag;
                State bufferingState;
                // Same priority as the compact list area: no date gives a prompt, loading gives a
                // spinner, no programs gives the event icon and message, and otherwise the program
                // list is shown.
                if (selectedDate == null) {
                    composer.startReplaceGroup(-2078764777);
                    Modifier messageModifier = SizeKt.fillMaxSize(companion, 1.0F);
                    composer.startReplaceGroup(733328855);
                    MeasurePolicy messagePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int messageKeyHash = ClipKt.currentCompositeKeyHash(composer);
                    CompositionLocalMap messageLocals = composer.getCurrentCompositionLocalMap();
                    NodeFactory messageFactory = ComposeUiNodeCompanion.constructor();
                    MaterializedContent messageContent = LayoutKt.materializerOf(messageModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(messageFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter messageSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, messagePolicy,
                            composer, messageLocals);
                    if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), messageKeyHash)) {
                        ComposeHelpers.setCompositeKeyHash(messageKeyHash, composer, messageKeyHash, messageSetKeyHash);
                    }
                    messageContent.invoke(SkippableUpdater.of(composer), composer, Integer.valueOf(0));
                    composer.startReplaceGroup(2058660585);
                    TextKt.Text("Selecteaz\u0103 o dat\u0103", null,
                            ComposeColor.copyWithAlpha(ThemeColors.foreground(), 0.5F),
                            ScaleKt.scaledSp(9, composer, 6), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 390, 0, 131058);
                    // Closes the message box together with this branch's group; the loading branch
                    // does the same.
                    ComposeShortcuts.endBoxGroups(composer);
                    bufferingState = buffering;
                    matchFlag = true;
                } else {
                    bufferingState = buffering;
                    if (programsLoading) {
                        composer.startReplaceGroup(-2078750036);
                        Modifier loadingModifier = SizeKt.fillMaxSize(companion, 1.0F);
                        composer.startReplaceGroup(733328855);
                        MeasurePolicy loadingPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer);
                        composer.startReplaceGroup(-1323940314);
                        int loadingKeyHash = ClipKt.currentCompositeKeyHash(composer);
                        CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                        NodeFactory loadingFactory = ComposeUiNodeCompanion.constructor();
                        MaterializedContent loadingContent = LayoutKt.materializerOf(loadingModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(loadingFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter loadingSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, loadingPolicy,
                                composer, loadingLocals);
                        if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), loadingKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(loadingKeyHash, composer, loadingKeyHash,
                                    loadingSetKeyHash);
                        }
                        loadingContent.invoke(SkippableUpdater.of(composer), composer, Integer.valueOf(0));
                        composer.startReplaceGroup(2058660585);
                        long indicatorColor = ThemeColors.highlight();
                        ProgressIndicatorKt.CircularProgressIndicator(
                                LayoutModifiers.size(companion, 36), indicatorColor, 3, 0L, 0, composer,
                                390, 24);
                        ComposeShortcuts.endBoxGroups(composer);
                        matchFlag = true;
                    } else if (programs.isEmpty()) {
                        composer.startReplaceGroup(-2078734012);
                        Modifier emptyModifier = SizeKt.fillMaxSize(companion, 1.0F);
                        composer.startReplaceGroup(733328855);
                        MeasurePolicy emptyPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer);
                        composer.startReplaceGroup(-1323940314);
                        int emptyKeyHash = ClipKt.currentCompositeKeyHash(composer);
                        CompositionLocalMap emptyLocals = composer.getCurrentCompositionLocalMap();
                        NodeFactory emptyFactory = ComposeUiNodeCompanion.constructor();
                        MaterializedContent emptyContent = LayoutKt.materializerOf(emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(emptyFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter emptySetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, emptyPolicy,
                                composer, emptyLocals);
                        if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), emptyKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(emptyKeyHash, composer, emptyKeyHash, emptySetKeyHash);
                        }
                        ComposeHelpers.materialize(0, emptyContent, SkippableUpdater.of(composer), composer,
                                2058660585);
                        HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                        composer.startReplaceGroup(-483455358);
                        MeasurePolicy emptyColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP,
                                centerHorizontally, composer);
                        composer.startReplaceGroup(-1323940314);
                        int emptyColumnKeyHash = ClipKt.currentCompositeKeyHash(composer);
                        CompositionLocalMap emptyColumnLocals = composer.getCurrentCompositionLocalMap();
                        NodeFactory emptyColumnFactory = ComposeUiNodeCompanion.constructor();
                        MaterializedContent emptyColumnContent = LayoutKt.materializerOf(companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(emptyColumnFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter emptyColumnSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer,
                                emptyColumnPolicy, composer, emptyColumnLocals);
                        if (composer.getInserting()
                                || !CoreKt.areEqual(composer.rememberedValue(), emptyColumnKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(emptyColumnKeyHash, composer, emptyColumnKeyHash,
                                    emptyColumnSetKeyHash);
                        }
                        emptyColumnContent.invoke(SkippableUpdater.of(composer), composer, Integer.valueOf(0));
                        composer.startReplaceGroup(2058660585);
                        ImageVector eventIcon = Shapes.eventIcon();
                        long eventTint = ComposeColor.copyWithAlpha(ThemeColors.foreground(), 0.25F);
                        IconKt.Icon(eventIcon, null, ComposeShortcuts.scaledSize(36, composer, companion), eventTint,
                                composer, 3120, 0);
                        UpdaterKt.Spacer(composer, LayoutModifiers.height(companion, 8));
                        TextKt.Text("Nu exist\u0103 programe pentru aceast\u0103 zi", null,
                                ComposeColor.copyWithAlpha(ThemeColors.foreground(), 0.5F),
                                ScaleKt.scaledSp(9, composer, 6), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 390, 0, 131058);
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        matchFlag = true;
                    } else {
                        composer.startReplaceGroup(-15187892);
                        SpacedAligned itemSpacing = Arrangements.spacedBy(ScaleKt.scaledDp(Dimens.dp(4), composer));
                        Modifier listModifier = SizeKt.fillMaxSize(companion, 1.0F);
                        composer.startReplaceGroup(-1224400529);
                        // Slot positions differ from ArchiveContent because the arguments come in
                        // a different order: playingProgram is 0x20000 within 0x70000,
                        // onOpenFullscreen is 4 within dirty1All AND 0xe, and onProgramSelected is
                        // 0x20000000 within 0x70000000. Any of these holding exactly the changed
                        // flag, or a new programs instance, rebuilds the items.
                        boolean listChanged = composer.changedInstance(programs) | (dirtyAll & 0x70000) == 131072
                                | (dirty1All & 0xe) == 4 | (dirtyAll & 0x70000000) == 536870912;
                        Object listValue = composer.rememberedValue();
                        if (!listChanged && listValue != empty) {
                            matchFlag = true;
                        } else {
                            matchFlag = true;
                            listValue = new ProgramListContent(programs, playingProgram, onOpenFullscreen,
                                    onProgramSelected, 0);
                            composer.updateRememberedValue(listValue);
                        }
                        ValueCallback listItems = (ValueCallback) listValue;
                        composer.endReplaceGroup();
                        // The lazy program list fills the programs box, with rows 4 dp scaled
                        // apart.
                        LazyColumnKt.LazyColumn(listModifier, null, null, false, itemSpacing, null, null, false,
                                listItems, composer, 6, 238);
                        composer.endReplaceGroup();
                    }
                }
                // Closes the programs box and then the left column.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                Modifier rightColumnModifier = SizeKt.fillMaxHeight(
                        ComposeShortcuts.weight(companion, 0.45F), 1.0F);
                composer.startReplaceGroup(-483455358);
                SharedDefaults columnTop = Arrangements.TOP;
                MeasurePolicy rightColumnPolicy = ColumnKt.columnMeasurePolicy(columnTop, start, composer);
                composer.startReplaceGroup(-1323940314);
                int rightColumnKeyHash = ClipKt.currentCompositeKeyHash(composer);
                CompositionLocalMap rightColumnLocals = composer.getCurrentCompositionLocalMap();
                NodeFactory rightColumnFactory = ComposeUiNodeCompanion.constructor();
                MaterializedContent rightColumnContent = LayoutKt.materializerOf(rightColumnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rightColumnFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter rightColumnSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, rightColumnPolicy,
                        composer, rightColumnLocals);
                if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), rightColumnKeyHash)) {
                    ComposeHelpers.setCompositeKeyHash(rightColumnKeyHash, composer, rightColumnKeyHash,
                            rightColumnSetKeyHash);
                }
                ComposeHelpers.materialize(0, rightColumnContent, SkippableUpdater.of(composer), composer, 2058660585);
                // Player box: full column width at 16:9, clipped to 8 dp scaled corners, over a
                // black background.
                Modifier playerClip = ClipKt.clip(AspectRatioKt.aspectRatio(
                        SizeKt.fillMaxWidth(companion, 1.0F), 1.7777778F, false),
                        RoundedCornerShapeKt.roundedCornerShape(ScaleKt.scaledDp(Dimens.dp(8), composer)));
                Modifier playerModifier = DecorationKt.background(playerClip, ComposeColor.BLACK);
                composer.startReplaceGroup(733328855);
                MeasurePolicy playerPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer);
                composer.startReplaceGroup(-1323940314);
                int playerKeyHash = ClipKt.currentCompositeKeyHash(composer);
                CompositionLocalMap playerLocals = composer.getCurrentCompositionLocalMap();
                NodeFactory playerFactory = ComposeUiNodeCompanion.constructor();
                MaterializedContent playerContent = LayoutKt.materializerOf(playerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(playerFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter playerSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, playerPolicy, composer,
                        playerLocals);
                if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), playerKeyHash)) {
                    ComposeHelpers.setCompositeKeyHash(playerKeyHash, composer, playerKeyHash, playerSetKeyHash);
                }
                ComposeHelpers.materialize(0, playerContent, SkippableUpdater.of(composer), composer, 2058660585);
                if (streamUrl != null) {
                    composer.startReplaceGroup(1621461961);
                    Modifier videoModifier = SizeKt.fillMaxSize(companion, 1.0F);
                    composer.startReplaceGroup(5004770);
                    boolean playerChanged1 = composer.changedInstance(player);
                    Object factoryValue = composer.rememberedValue();
                    if (playerChanged1 || factoryValue == empty) {
                        // This pane uses variants 1 and 2, and ArchiveContent uses 3 and 4. The
                        // factory and the update callback are rebuilt when the player instance
                        // changes.
                        factoryValue = new PlayerViewLambda(player, 1);
                        composer.updateRememberedValue(factoryValue);
                    }
                    ValueCallback viewFactory = (ValueCallback) factoryValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean playerChanged2 = composer.changedInstance(player);
                    Object updateValue = composer.rememberedValue();
                    if (playerChanged2 || updateValue == empty) {
                        updateValue = new PlayerViewLambda(player, 2);
                        composer.updateRememberedValue(updateValue);
                    }
                    ValueCallback viewUpdate = (ValueCallback) updateValue;
                    composer.endReplaceGroup();
                    CoreKt.AndroidView(viewFactory, videoModifier, viewUpdate, composer, 48);
                    // Reads the pane's buffering state directly, so a state update recomposes this
                    // part and shows or removes the dots.
                    if ((Boolean) bufferingState.getValue()) {
                        composer.startReplaceGroup(1622286344);
                        Modifier dimModifier = DecorationKt.background(
                                SizeKt.fillMaxSize(companion, 1.0F),
                                ComposeColor.copyWithAlpha(ComposeColor.BLACK, 0.45F));
                        composer.startReplaceGroup(733328855);
                        MeasurePolicy dimPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer);
                        composer.startReplaceGroup(-1323940314);
                        int dimKeyHash = ClipKt.currentCompositeKeyHash(composer);
                        CompositionLocalMap dimLocals = composer.getCurrentCompositionLocalMap();
                        NodeFactory dimFactory = ComposeUiNodeCompanion.constructor();
                        MaterializedContent dimContent = LayoutKt.materializerOf(dimModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(dimFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter dimSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, dimPolicy, composer,
                                dimLocals);
                        if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), dimKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(dimKeyHash, composer, dimKeyHash, dimSetKeyHash);
                        }
                        ComposeHelpers.materialize(0, dimContent, SkippableUpdater.of(composer), composer, 2058660585);
                        LoadingDots(null, composer, 0);
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1585133650);
                    }
                    composer.endReplaceGroup();
                    if (playingProgram == null) {
                        composer.startReplaceGroup(1622807639);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1622807640);
                        Modifier overlayModifier = SizeKt.fillMaxSize(companion, 1.0F);
                        RoundedCornerShape overlayShape = RoundedCornerShapeKt.roundedCornerShape(
                                ScaleKt.scaledDp(Dimens.dp(8), composer));
                        composer.startReplaceGroup(-1633490746);
                        // matchFlag is true on every path, so this reduces to onOpenFullscreen's
                        // slot in dirty1All AND 0xe being 4, the changed flag.
                        boolean fullscreenChanged = (dirty1All & 0xe) != 4 ? false : matchFlag;
                        boolean clickChanged = composer.changed(playingProgram) | fullscreenChanged;
                        Object clickValue = composer.rememberedValue();
                        if (clickChanged || clickValue == empty) {
                            clickValue = new ProgramClickAction(onOpenFullscreen, playingProgram, 0);
                            composer.updateRememberedValue(clickValue);
                        }
                        ActionCallback openFullscreen = (ActionCallback) clickValue;
                        composer.endReplaceGroup();
                        // Unlike the plain clickable in ArchiveContent, this overlay is focusable
                        // and uses the player's rounded shape, so it can take focus as well as
                        // clicks.
                        BoxKt.Box(FocusClickKt.focusableClickable(overlayModifier, overlayShape, null, openFullscreen,
                                null, null, null, null, false, 0L, 4086), composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    // With no stream: a centred column with the logo at 52 scaled units (non-blank
                    // icon only), a 36-unit play icon at 22% alpha and a prompt at 40% alpha.
                    composer.startReplaceGroup(1623429655);
                    HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                    HorizontalOrVertical centerArrangement = Arrangements.CENTER;
                    Modifier hintModifier = SizeKt.fillMaxSize(companion, 1.0F);
                    composer.startReplaceGroup(-483455358);
                    MeasurePolicy hintPolicy = ColumnKt.columnMeasurePolicy(centerArrangement, centerHorizontally,
                            composer);
                    composer.startReplaceGroup(-1323940314);
                    int hintKeyHash = ClipKt.currentCompositeKeyHash(composer);
                    CompositionLocalMap hintLocals = composer.getCurrentCompositionLocalMap();
                    NodeFactory hintFactory = ComposeUiNodeCompanion.constructor();
                    MaterializedContent hintContent = LayoutKt.materializerOf(hintModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(hintFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter hintSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, hintPolicy, composer,
                            hintLocals);
                    if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), hintKeyHash)) {
                        ComposeHelpers.setCompositeKeyHash(hintKeyHash, composer, hintKeyHash, hintSetKeyHash);
                    }
                    ComposeHelpers.materialize(0, hintContent, SkippableUpdater.of(composer), composer, 2058660585);
                    String hintIcon = channel.getStreamIcon();
                    if (hintIcon != null && !StringsKt.isBlank(hintIcon)) {
                        composer.startReplaceGroup(-535573588);
                        String hintIconUrl = channel.getStreamIcon();
                        ContentScale fit = Alignments.CONTENT_FIT;
                        AsyncImageKt.AsyncImage(hintIconUrl, null, ComposeShortcuts.scaledSize(52, composer, companion),
                                null, fit, composer, 1572912, 4024);
                        UpdaterKt.Spacer(composer, LayoutModifiers.height(companion, 10));
                    } else {
                        composer.startReplaceGroup(-574148872);
                    }
                    composer.endReplaceGroup();
                    ImageVector playIcon = ComposeRuntime.playArrowIcon();
                    long playTint = ComposeColor.copyWithAlpha(ThemeColors.foreground(), 0.22F);
                    IconKt.Icon(playIcon, null, ComposeShortcuts.scaledSize(36, composer, companion), playTint, composer,
                            3120, 0);
                    UpdaterKt.Spacer(composer, LayoutModifiers.height(companion, 8));
                    long hintColor = ComposeColor.copyWithAlpha(ThemeColors.foreground(), 0.4F);
                    long hintSize = ScaleKt.scaledSp(8, composer, 6);
                    TextKt.Text("Selecteaz\u0103 un program din lista al\u0103turat\u0103", null, hintColor, hintSize,
                            null, FontWeights.normal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            196998, 0, 131026);
                    ComposeShortcuts.endBoxGroups(composer);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                // An 8 dp scaled gap between the player box and the details card.
                UpdaterKt.Spacer(composer, LayoutModifiers.height(companion,
                        ScaleKt.scaledDp(Dimens.dp(8), composer)));
                // While a program plays, a details card shows its title, a start and end time row
                // and, when present, its description. Otherwise a placeholder card asks for a
                // program to be chosen.
                if (playingProgram != null) {
                    composer.startReplaceGroup(100772891);
                    Modifier detailsClip = ClipKt.clip(SizeKt.fillMaxWidth(companion, 1.0F),
                            RoundedCornerShapeKt.roundedCornerShape(ScaleKt.scaledDp(Dimens.dp(8), composer)));
                    // The card background is #162133 at 65% alpha inside an 8 dp scaled rounded
                    // clip, padded by 12 dp scaled. The helper receives the column group key.
                    Modifier detailsModifier = ComposeShortcuts.paddingThenStartGroup(10, composer,
                            DecorationKt.background(detailsClip, ComposeColor.copyWithAlpha(
                                    ColorConversions.fromArgb(Color.parseColor("#162133")), 0.65F)),
                            ScaleKt.scaledDp(Dimens.dp(12), composer), -483455358);
                    MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(columnTop, start, composer);
                    composer.startReplaceGroup(-1323940314);
                    int detailsKeyHash = ClipKt.currentCompositeKeyHash(composer);
                    CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
                    NodeFactory detailsFactory = ComposeUiNodeCompanion.constructor();
                    MaterializedContent detailsContent = LayoutKt.materializerOf(detailsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(detailsFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter detailsSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, detailsPolicy,
                            composer, detailsLocals);
                    if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), detailsKeyHash)) {
                        ComposeHelpers.setCompositeKeyHash(detailsKeyHash, composer, detailsKeyHash, detailsSetKeyHash);
                    }
                    ComposeHelpers.materialize(0, detailsContent, SkippableUpdater.of(composer), composer, 2058660585);
                    String title = playingProgram.getTitle();
                    long titleColor = ThemeColors.foreground();
                    long titleSize = ScaleKt.scaledSp(11, composer, 6);
                    // Title at scaled 11 sp with a scaled 13 sp line height, semibold, and free to
                    // wrap.
                    TextKt.Text(title, null, titleColor, titleSize, null, FontWeights.semiBold(), null, 0L, null, null,
                            ScaleKt.scaledSp(13, composer, 6), 0, false, 0, 0, null, null, composer, 196992, 0,
                            130002);
                    float timeGap = 6;
                    UpdaterKt.Spacer(composer, LayoutModifiers.height(companion, timeGap));
                    SpacedAligned timeSpacing = Arrangements.spacedBy(timeGap);
                    composer.startReplaceGroup(693286680);
                    MeasurePolicy timeRowPolicy = RowKt.rowMeasurePolicy(timeSpacing, centerVertically, composer);
                    composer.startReplaceGroup(-1323940314);
                    int timeRowKeyHash = ClipKt.currentCompositeKeyHash(composer);
                    CompositionLocalMap timeRowLocals = composer.getCurrentCompositionLocalMap();
                    NodeFactory timeRowFactory = ComposeUiNodeCompanion.constructor();
                    MaterializedContent timeRowContent = LayoutKt.materializerOf(companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(timeRowFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter timeRowSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, timeRowPolicy,
                            composer, timeRowLocals);
                    if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), timeRowKeyHash)) {
                        ComposeHelpers.setCompositeKeyHash(timeRowKeyHash, composer, timeRowKeyHash, timeRowSetKeyHash);
                    }
                    ComposeHelpers.materialize(0, timeRowContent, SkippableUpdater.of(composer), composer, 2058660585);
                    // Start-time badge: accent at 20% alpha with accent semibold text. The end
                    // badge after it uses 8% foreground with 65% foreground text, and an en dash
                    // sits between the two.
                    Modifier startBoxModifier = ComposeShortcuts.paddingThenStartGroup(3, composer,
                            DecorationKt.background(ClipKt.clip(companion, RoundedCornerShapeKt
                                    .roundedCornerShape(ScaleKt.scaledDp(Dimens.dp(4), composer))),
                                    ComposeColor.copyWithAlpha(ThemeColors.accent(), 0.2F)),
                            ScaleKt.scaledDp(Dimens.dp(8), composer), 733328855);
                    MeasurePolicy startBoxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int startBoxKeyHash = ClipKt.currentCompositeKeyHash(composer);
                    CompositionLocalMap startBoxLocals = composer.getCurrentCompositionLocalMap();
                    NodeFactory startBoxFactory = ComposeUiNodeCompanion.constructor();
                    MaterializedContent startBoxContent = LayoutKt.materializerOf(startBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(startBoxFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter startBoxSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, startBoxPolicy,
                            composer, startBoxLocals);
                    if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), startBoxKeyHash)) {
                        ComposeHelpers.setCompositeKeyHash(startBoxKeyHash, composer, startBoxKeyHash,
                                startBoxSetKeyHash);
                    }
                    ComposeHelpers.materialize(0, startBoxContent, SkippableUpdater.of(composer), composer, 2058660585);
                    TextKt.Text(playingProgram.getStartTime(), null, ThemeColors.accent(),
                            ScaleKt.scaledSp(9, composer, 6), null, FontWeights.semiBold(), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 196608, 0, 131026);
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    TextKt.Text("\u2013", null, ComposeColor.copyWithAlpha(ThemeColors.foreground(), 0.4F),
                            ScaleKt.scaledSp(9, composer, 6), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 390, 0, 131058);
                    Modifier endBoxModifier = ComposeShortcuts.paddingThenStartGroup(3, composer,
                            DecorationKt.background(ClipKt.clip(companion, RoundedCornerShapeKt
                                    .roundedCornerShape(ScaleKt.scaledDp(Dimens.dp(4), composer))),
                                    ComposeColor.copyWithAlpha(ThemeColors.foreground(), 0.08F)),
                            ScaleKt.scaledDp(Dimens.dp(8), composer), 733328855);
                    MeasurePolicy endBoxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int endBoxKeyHash = ClipKt.currentCompositeKeyHash(composer);
                    CompositionLocalMap endBoxLocals = composer.getCurrentCompositionLocalMap();
                    NodeFactory endBoxFactory = ComposeUiNodeCompanion.constructor();
                    MaterializedContent endBoxContent = LayoutKt.materializerOf(endBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(endBoxFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter endBoxSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, endBoxPolicy, composer,
                            endBoxLocals);
                    if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), endBoxKeyHash)) {
                        ComposeHelpers.setCompositeKeyHash(endBoxKeyHash, composer, endBoxKeyHash, endBoxSetKeyHash);
                    }
                    ComposeHelpers.materialize(0, endBoxContent, SkippableUpdater.of(composer), composer, 2058660585);
                    TextKt.Text(playingProgram.getEndTime(), null,
                            ComposeColor.copyWithAlpha(ThemeColors.foreground(), 0.65F),
                            ScaleKt.scaledSp(9, composer, 6), null, FontWeights.normal(), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 196992, 0, 131026);
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    // The description block appears only for a non-null, non-blank description; a
                    // blank one leaves out the divider as well.
                    String description = playingProgram.description;
                    if (description != null && !StringsKt.isBlank(description)) {
                        composer.startReplaceGroup(1244526298);
                        UpdaterKt.Spacer(composer, LayoutModifiers.height(companion, 10));
                        // The divider's thickness reuses dividerWidth (1) at 10% foreground, with
                        // 10 units above it and 8 below.
                        CoreKt.HorizontalDivider(null, dividerWidth,
                                ComposeColor.copyWithAlpha(ThemeColors.foreground(), 0.1F), composer, 432, 1);
                        UpdaterKt.Spacer(composer, LayoutModifiers.height(companion, 8));
                        long descriptionColor = ComposeColor.copyWithAlpha(ThemeColors.foreground(), 0.75F);
                        long descriptionSize = ScaleKt.scaledSp(8, composer, 6);
                        FontWeight light = FontWeight.LIGHT;
                        long descriptionLineHeight = ScaleKt.scaledSp(11, composer, 6);
                        TextKt.Text(playingProgram.description, null, descriptionColor, descriptionSize, null, light,
                                null, 0L, null, null, descriptionLineHeight, 0, false, 0, 0, null, null, composer,
                                196992, 0, 130002);
                    } else {
                        composer.startReplaceGroup(1200906663);
                    }
                    composer.endReplaceGroup();
                } else {
                    // Placeholder card: #162133 at 35% alpha, 12 dp scaled padding, and centred
                    // prompt text at 35% foreground.
                    composer.startReplaceGroup(104990286);
                    Modifier placeholderClip = ClipKt.clip(SizeKt.fillMaxWidth(companion, 1.0F),
                            RoundedCornerShapeKt.roundedCornerShape(ScaleKt.scaledDp(Dimens.dp(8), composer)));
                    Modifier placeholderModifier = ComposeShortcuts.paddingThenStartGroup(14, composer,
                            DecorationKt.background(placeholderClip, ComposeColor.copyWithAlpha(
                                    ColorConversions.fromArgb(Color.parseColor("#162133")), 0.35F)),
                            ScaleKt.scaledDp(Dimens.dp(12), composer), 733328855);
                    MeasurePolicy placeholderPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int placeholderKeyHash = ClipKt.currentCompositeKeyHash(composer);
                    CompositionLocalMap placeholderLocals = composer.getCurrentCompositionLocalMap();
                    NodeFactory placeholderFactory = ComposeUiNodeCompanion.constructor();
                    MaterializedContent placeholderContent = LayoutKt.materializerOf(placeholderModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(placeholderFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter placeholderSetKeyHash = ComposeShortcuts.setPolicyAndLocals(composer, placeholderPolicy,
                            composer, placeholderLocals);
                    if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), placeholderKeyHash)) {
                        ComposeHelpers.setCompositeKeyHash(placeholderKeyHash, composer, placeholderKeyHash,
                                placeholderSetKeyHash);
                    }
                    placeholderContent.invoke(SkippableUpdater.of(composer), composer, Integer.valueOf(0));
                    composer.startReplaceGroup(2058660585);
                    long placeholderColor = ComposeColor.copyWithAlpha(ThemeColors.foreground(), 0.35F);
                    long placeholderSize = ScaleKt.scaledSp(8, composer, 6);
                    TextKt.Text("Selecteaz\u0103 un program pentru a vedea detaliile", null, placeholderColor,
                            placeholderSize, null, FontWeights.normal(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 196998, 0, 131026);
                }
                // Shared by both branches: each leaves one laid-out container plus its branch
                // group open, and this call closes that set. The closes after it unwind the right
                // column, then the wide row, then the wide-layout group.
                ComposeShortcuts.endBoxGroups(composer);
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1340498650);
                // Flags are remapped into ArchiveContent's slots. dirtyAll AND 0x1fffffe keeps
                // slots 0 to 7 and leaves buffering's slot 8 at 0, so ArchiveContent compares
                // buffering itself. dirtyAll shifted left by 3, AND 0x70000000, moves
                // onDateSelected from slot 8 to slot 9. In the second int, onProgramSelected moves
                // from slot 9 to slot 0 and onOpenFullscreen from slot 0 to slot 1. Example: a
                // changed onDateSelected, 0x4000000, becomes 0x20000000.
                ArchiveContent(channel, dates, selectedDate, programs, programsLoading, playingProgram, player,
                        streamUrl, (Boolean) buffering.getValue(), onDateSelected, onProgramSelected, onOpenFullscreen,
                        composer, dirtyAll & 0x1fffffe | dirtyAll << 3 & 0x70000000,
                        dirtyAll >> 27 & 0xe | dirty1All << 3 & 0x70);
                composer.endReplaceGroup();
            }
            // Closes the page column.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArchiveDetailPaneRestart(channel, dates, selectedDate, programs, programsLoading,
                    playingProgram, player, streamUrl, onDateSelected, onProgramSelected, onOpenFullscreen, compact,
                    onBack, changed, changed1));
        }
    }

    /**
     * Unboxes the Boolean held by a state. A state holding null would throw on unboxing; the
     * back-button state passed here starts at false.
     */
    public static final boolean isChecked(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * The same unboxing read as isChecked, used for the date chips' focus flags, which also start
     * at false.
     */
    public static final boolean isEnabled(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Row for one archived program.
     */
    public static final void DateItem(ArchiveProgram program, boolean playing, boolean compact, ActionCallback onClick,
            Composer parentComposer, int changed, int defaults) {
        // Draws one program row: a time badge, the title, and the duration with a play icon.
        // Background and border follow the playing and focus flags. Compact rows are taller plain
        // clickables, while wide rows are focusable and track focus.
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-1342626744);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(program) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(playing) ? 32 : 16;
        }
        // Bit value 4 in defaults means compact was left out: its slot is forced to 0x180 and
        // compact is set to false after the skip check. Example: defaults 4 always gives a
        // non-compact row.
        int compactDefault = defaults & 4;
        if (compactDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(compact) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the unchanged bits of slots 0 to 3, and 1170 is 0x492. A left-out
        // compact still passes, because 0x180 sets bit 7.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (compactDefault != 0) {
                compact = false;
            }
            composer.startReplaceGroup(1849434622);
            Object focusedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusedValue == empty) {
                focusedValue = ComposeRuntime.mutableStateOf(Boolean.FALSE, SharedDefaults.STRUCTURAL_EQUALITY);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.endReplaceGroup();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier rowWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            float rowHeight;
            // Compact rows are 52 units tall; wide rows request 42 through groupedDp.
            if (compact) {
                composer.startReplaceGroup(-1774102902);
                composer.endReplaceGroup();
                rowHeight = 52;
            } else {
                rowHeight = ComposeShortcuts.groupedDp(composer, -1774101813, 42, composer, false);
            }
            Modifier rowClip = ClipKt.clip(LayoutModifiers.height(rowWidth, rowHeight),
                    RoundedCornerShapeKt.roundedCornerShape(ScaleKt.scaledDp(Dimens.dp(6), composer)));
            Brush background;
            // Background priority: playing wins, with a #6984A9 gradient from 55% to 25% alpha.
            // Otherwise focus gives a #162133 gradient fading to 50%, and otherwise the row is 35%
            // black.
            if (playing) {
                long startColor = ComposeRememberKt.hexColorWithAlpha("#6984A9", 0.55F);
                ComposeColor startValue = new ComposeColor(startColor);
                long endColor = ComposeRememberKt.hexColorWithAlpha("#6984A9", 0.25F);
                background = SharedDefaults.horizontalGradient(
                        ArraysKt.listOf(new ComposeColor[]{startValue, new ComposeColor(endColor)}), 0.0F, 14);
            } else if ((Boolean) focused.getValue()) {
                long startColor = ColorConversions.fromArgb(Color.parseColor("#162133"));
                ComposeColor startValue = new ComposeColor(startColor);
                long endColor = ComposeRememberKt.hexColorWithAlpha("#162133", 0.5F);
                background = SharedDefaults.horizontalGradient(
                        ArraysKt.listOf(new ComposeColor[]{startValue, new ComposeColor(endColor)}), 0.0F, 14);
            } else {
                background = SharedDefaults.solidColor(ComposeColor.copyWithAlpha(ComposeColor.BLACK, 0.35F));
            }
            // The background is painted inside the rounded clip before the border, so the border
            // draws over the row's edge.
            Modifier withBackground = DecorationKt.background(rowClip, background, null, 6);
            // Focus adds a 1.5-unit gradient border from #6984A9 to 40% of it. Without focus the
            // border is zero-width and transparent.
            float borderWidth = ((Boolean) focused.getValue()).booleanValue() ? (float) 1.5 : 0;
            Brush borderBrush;
            if ((Boolean) focused.getValue()) {
                long startColor = ColorConversions.fromArgb(Color.parseColor("#6984A9"));
                ComposeColor startValue = new ComposeColor(startColor);
                long endColor = ComposeRememberKt.hexColorWithAlpha("#6984A9", 0.4F);
                borderBrush = SharedDefaults.horizontalGradient(
                        ArraysKt.listOf(new ComposeColor[]{startValue, new ComposeColor(endColor)}), 0.0F, 14);
            } else {
                borderBrush = SharedDefaults.solidColor(ComposeColor.TRANSPARENT);
            }
            RoundedCornerShape borderShape = RoundedCornerShapeKt.roundedCornerShape(
                    ScaleKt.scaledDp(Dimens.dp(6), composer));
            Modifier bordered = DecorationKt.border(withBackground, borderWidth, borderBrush,
                    borderShape);
            Modifier interaction;
            State focusedState;
            // Compact rows use a plain clickable around CallbackInvoker(14, onClick) and no focus
            // callback, so focused keeps its initial false and the icon tint depends only on
            // playing. Wide rows use focusableClickable with onClick directly and
            // FocusStateSetter(focused, 22).
            if (compact) {
                composer.startReplaceGroup(-1774056065);
                composer.startReplaceGroup(5004770);
                // (dirty AND 0x1c00) == 2048 means onClick's slot holds exactly the changed flag,
                // so the invoker is rebuilt around the new callback.
                int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object clickValue = composer.rememberedValue();
                if (clickChanged != 0 || clickValue == empty) {
                    clickValue = new CallbackInvoker(14, onClick);
                    composer.updateRememberedValue(clickValue);
                }
                ActionCallback clickAction = (ActionCallback) clickValue;
                composer.endReplaceGroup();
                interaction = FocusClickKt.clickable(companion, false, clickAction, 7);
                composer.endReplaceGroup();
                focusedState = focused;
            } else {
                composer.startReplaceGroup(-1774054151);
                RoundedCornerShape focusShape = RoundedCornerShapeKt.roundedCornerShape(
                        ScaleKt.scaledDp(Dimens.dp(6), composer));
                composer.startReplaceGroup(5004770);
                Object focusChangedValue = composer.rememberedValue();
                if (focusChangedValue == empty) {
                    focusChangedValue = new FocusStateSetter(focused, 22);
                    composer.updateRememberedValue(focusChangedValue);
                }
                ValueCallback onFocusChanged = (ValueCallback) focusChangedValue;
                composer.endReplaceGroup();
                focusedState = focused;
                interaction = FocusClickKt.focusableClickable(companion, focusShape, null, onClick, null, null,
                        onFocusChanged, null, false, 0L, 4022);
                composer.endReplaceGroup();
            }
            // 10 dp scaled horizontal padding lies inside the border, the background and the click
            // area.
            Modifier rowModifier = LayoutModifiers.padding(bordered.then(interaction),
                    ScaleKt.scaledDp(Dimens.dp(10), composer), 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalOrVertical spaceBetween = Arrangements.SPACE_BETWEEN;
            composer.startReplaceGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer);
            composer.startReplaceGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            NodeFactory nodeFactory = ComposeUiNodeCompanion.CONSTRUCTOR;
            MaterializedContent content = LayoutKt.materializerOf(rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
            UpdaterKt.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SET_RESOLVED_LOCALS;
            UpdaterKt.set(composer, setLocals, locals);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.materialize(0, content, new SkippableUpdater(composer), composer, 2058660585);
            Modifier timeClip = ClipKt.clip(companion,
                    RoundedCornerShapeKt.roundedCornerShape(ScaleKt.scaledDp(Dimens.dp(3), composer)));
            long timeBackground;
            // Time badge: white at 18% with white text while playing, otherwise #6984A9 at 25%
            // with #6984A9 text; semibold at scaled 8 sp.
            if (playing) {
                timeBackground = ComposeColor.copyWithAlpha(ComposeColor.WHITE, 0.18F);
            } else {
                timeBackground = ComposeRememberKt.hexColorWithAlpha("#6984A9", 0.25F);
            }
            Modifier timeModifier = ComposeShortcuts.paddingThenStartGroup(3, composer,
                    DecorationKt.background(timeClip, timeBackground, Shapes.RECTANGLE),
                    ScaleKt.scaledDp(Dimens.dp(6), composer), 733328855);
            MeasurePolicy timePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, false, composer);
            composer.startReplaceGroup(-1323940314);
            int timeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap timeLocals = composer.getCurrentCompositionLocalMap();
            MaterializedContent timeContent = LayoutKt.materializerOf(timeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterKt.set(composer, setMeasurePolicy, timePolicy);
            UpdaterKt.set(composer, setLocals, timeLocals);
            if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), timeKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(timeKeyHash, composer, timeKeyHash, setKeyHash);
            }
            ComposeHelpers.materialize(0, timeContent, new SkippableUpdater(composer), composer, 2058660585);
            String startTime = program.startTime;
            long timeColor;
            if (playing) {
                timeColor = ComposeColor.WHITE;
            } else {
                timeColor = ColorConversions.fromArgb(Color.parseColor("#6984A9"));
            }
            TextKt.Text(startTime, null, timeColor, ScaleKt.scaledSp(8, composer, 6), null, FontWeight.SEMI_BOLD, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
            ComposeHelpers.endNodeGroups(composer, false, true, false, false);
            float gap = 8;
            UpdaterKt.Spacer(composer, LayoutModifiers.width(companion, gap));
            long textPrimary = ThemeColors.TEXT_PRIMARY;
            long titleSize = ScaleKt.scaledSp(9, composer, 6);
            // The title takes the remaining width (weight 1), is bold while playing, and stays on
            // one unwrapped line.
            FontWeight titleWeight = playing ? FontWeight.BOLD : FontWeight.NORMAL;
            Modifier titleModifier = ComposeShortcuts.weight(companion, 1.0F);
            TextKt.Text(program.title, titleModifier, textPrimary, titleSize, null, titleWeight, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, null, composer, 384, 3120, 120784);
            UpdaterKt.Spacer(composer, LayoutModifiers.width(companion, gap));
            float durationGap = ScaleKt.scaledDp(Dimens.dp(5), composer);
            SpacedAligned durationSpacing = new SpacedAligned(durationGap);
            composer.startReplaceGroup(693286680);
            MeasurePolicy durationPolicy = RowKt.rowMeasurePolicy(durationSpacing, centerVertically, composer);
            composer.startReplaceGroup(-1323940314);
            int durationKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap durationLocals = composer.getCurrentCompositionLocalMap();
            MaterializedContent durationContent = LayoutKt.materializerOf(companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdaterKt.set(composer, setMeasurePolicy, durationPolicy);
            UpdaterKt.set(composer, setLocals, durationLocals);
            if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), durationKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(durationKeyHash, composer, durationKeyHash, setKeyHash);
            }
            ComposeHelpers.materialize(0, durationContent, new SkippableUpdater(composer), composer, 2058660585);
            // Duration at 55% primary and scaled 7 sp, followed by a 15-unit play icon. The icon
            // is #6984A9 when the row is focused or playing, and 40% primary otherwise.
            long durationColor = ComposeColor.copyWithAlpha(textPrimary, 0.55F);
            long durationSize = ScaleKt.scaledSp(7, composer, 6);
            FontWeight normal = FontWeight.NORMAL;
            TextKt.Text(program.duration, null, durationColor, durationSize, null, normal, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 196992, 0, 131026);
            ImageVector playIcon = ComposeRuntime.playArrowIcon();
            long iconTint = !((Boolean) focusedState.getValue()).booleanValue() && !playing
                    ? ComposeColor.copyWithAlpha(textPrimary, 0.4F)
                    : ColorConversions.fromArgb(Color.parseColor("#6984A9"));
            IconKt.Icon(playIcon, null, ComposeShortcuts.scaledSize(15, composer, companion), iconTint, composer, 48, 0);
            // Closes the duration row and then the main row.
            ComposeHelpers.endNodeGroups(composer, false, true, false, false);
            ComposeHelpers.endNodeGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps defaults, so a left-out compact is defaulted again on
            // restart.
            scope.updateScope(new DateItemRestart(program, playing, compact, onClick, changed, defaults, 2));
        }
    }

    /**
     * Entry point of the TV archive screen.
     */
    public static final void TvArchiveScreen(CredentialsManager credentialsManager, FocusRequester focusRequester,
            Modifier modifier, EpgViewModel viewModel, Composer parentComposer, int changed) {
        // Screen root: resolves the view model, owns the player and the playing-program and
        // stream-URL states, and switches between the channel grid and the detail pane on
        // uiState.selectedChannel.
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-1644831696);
        int dirty;
        // Only focusRequester, in slot 1, is compared here. Slot 2 is forced to 0x180, and when
        // the caller left slot 3 at zero, 0x400 is added as well, giving 0x580.
        if ((changed & 0x30) == 0) {
            dirty = (composer.changed(focusRequester) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = dirty | 0x180;
        if ((changed & 0xc00) == 0) {
            dirtyAll = dirty | 0x580;
        }
        Modifier resultModifier;
        EpgViewModel resultViewModel;
        // 0x491 covers bit 0 and the unchanged bits of slots 1, 2 and 3, and 1168 is 0x490.
        // Example: changed 0 with the same focus requester gives 16 or 0x580 = 0x590, and 0x590
        // AND 0x491 = 0x490, so the screen may skip.
        if ((dirtyAll & 0x491) == 1168 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
            resultViewModel = viewModel;
        } else {
            // Default-argument block: with bit 0 of changed set and defaults still valid, the
            // modifier and view model passed in are kept. Otherwise the view model is created here
            // and the modifier becomes the companion.
            composer.startDefaults();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears slot 3 (0x1c00) now that the view model is settled; dirtyDefaults feeds
                // the flags later passed to ArchiveDateList.
                dirtyDefaults = dirtyAll & ~0x1c00;
                resultModifier = modifier;
                resultViewModel = viewModel;
            } else {
                composer.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwnerKt.current(composer);
                // Without a ViewModelStoreOwner there is nowhere to keep the view model, so an
                // IllegalStateException is thrown instead.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = ComposableLambdas.hiltViewModelFactory(owner, composer);
                composer.startReplaceGroup(1729797275);
                // Creation extras come from the owner when it provides default ones, otherwise
                // from the empty set.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE;
                ViewModel created = ComposeRuntime.viewModel(EpgViewModel.class, owner, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                resultViewModel = (EpgViewModel) created;
                dirtyDefaults = dirtyAll & ~0x1c00;
                resultModifier = companion;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            // uiState is collected into a State, so reading it below subscribes this composable;
            // selectedChannel, channels, searchQuery and the other fields all come from the latest
            // emission.
            State uiState = ComposeRuntime.collectAsState(resultViewModel.uiState, composer);
            composer.startReplaceGroup(1849434622);
            // Search visibility starts false. StateToggle flips it from the grid, and the dismiss
            // and select actions receive it.
            Object searchVisibleValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SharedDefaults policy = SharedDefaults.STRUCTURAL_EQUALITY;
            if (searchVisibleValue == empty) {
                searchVisibleValue = ComposeRuntime.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(searchVisibleValue);
            }
            MutableState searchVisible = (MutableState) searchVisibleValue;
            // A grid focus requester kept while the screen is composed; ArchiveDateList attaches
            // it to the grid next to the caller's focusRequester.
            Object gridRequesterValue = ComposeRememberKt.endAndReadRemembered(composer, false, 1849434622);
            FocusRequester gridFocusRequester = (FocusRequester) (gridRequesterValue == empty
                    ? ComposeRememberKt.rememberFocusRequester(composer) : gridRequesterValue);
            // The playing program and the stream URL both start null. Callbacks and effects
            // created below write them, and the detail pane is built from their current values.
            Object programValue = ComposeRememberKt.endAndReadRemembered(composer, false, 1849434622);
            if (programValue == empty) {
                programValue = ComposeRuntime.mutableStateOf(null, policy);
                composer.updateRememberedValue(programValue);
            }
            MutableState playingProgramState = (MutableState) programValue;
            Object urlValue = ComposeRememberKt.endAndReadRemembered(composer, false, 1849434622);
            if (urlValue == empty) {
                urlValue = ComposeRuntime.mutableStateOf(null, policy);
                composer.updateRememberedValue(urlValue);
            }
            MutableState streamUrlState = (MutableState) urlValue;
            // The player is built once and kept in the slot table. It uses an OkHttp data source
            // fed by the application's streaming entry point and wrapped in a default data source
            // factory. Its renderer factory has extension mode 2, and its media source factory is
            // the default one over those data sources.
            Object playerValue = ComposeRememberKt.endAndReadRemembered(composer, false, 1849434622);
            if (playerValue == empty) {
                Context applicationContext = context.getApplicationContext();
                StreamingHttpClient httpClient = EntryPointAccessors.fromApplication(applicationContext,
                        BmcIptvApp.StreamingEntryPoint.class).streamingOkHttpClient();
                DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context,
                        new OkHttpDataSource.Factory(httpClient));
                DefaultRenderersFactory renderersFactory = new CompatRenderersFactory(context, 0);
                renderersFactory.setExtensionRendererMode(2);
                playerValue = new ExoPlayer.Builder(context).setRenderersFactory(renderersFactory)
                        .setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory)).build();
                composer.updateRememberedValue(playerValue);
            }
            ExoPlayer player = (ExoPlayer) playerValue;
            composer.endReplaceGroup();
            UnitValue unit = UnitValue.INSTANCE;
            composer.startReplaceGroup(5004770);
            // The disposable effect is keyed on Unit, and its PlayerViewLambda(player, 0) callback
            // is rebuilt only when the player instance changes.
            boolean playerChanged = composer.changedInstance(player);
            Object releaseValue = composer.rememberedValue();
            if (playerChanged || releaseValue == empty) {
                releaseValue = new PlayerViewLambda(player, 0);
                composer.updateRememberedValue(releaseValue);
            }
            ValueCallback releasePlayer = (ValueCallback) releaseValue;
            composer.endReplaceGroup();
            EffectsKt.DisposableEffect(unit, releasePlayer, composer);
            // The play effect receives the player and the URL state, and the current URL read here
            // is passed as its key.
            String streamUrl = (String) streamUrlState.getValue();
            composer.startReplaceGroup(-1633490746);
            boolean playerChanged1 = composer.changedInstance(player);
            Object playValue = composer.rememberedValue();
            if (playerChanged1 || playValue == empty) {
                playValue = new PlayUrlEffect(player, streamUrlState, null);
                composer.updateRememberedValue(playValue);
            }
            SuspendBlock playUrl = (SuspendBlock) playValue;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(composer, playUrl, streamUrl);
            LiveChannel selectedChannel = ((EpgState) uiState.getValue()).selectedChannel;
            // The channel-change effect is keyed on the selected channel's stream id, or null when
            // no channel is selected. It receives the player and both playback states.
            String streamId = selectedChannel != null ? selectedChannel.getStreamId() : null;
            composer.startReplaceGroup(-1746271574);
            boolean playerChanged2 = composer.changedInstance(player);
            Object channelEffectValue = composer.rememberedValue();
            if (playerChanged2 || channelEffectValue == empty) {
                channelEffectValue = new ChannelChangeEffect(player, playingProgramState, streamUrlState, null);
                composer.updateRememberedValue(channelEffectValue);
            }
            SuspendBlock onChannelChange = (SuspendBlock) channelEffectValue;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(composer, onChannelChange, streamId);
            // System back is enabled only while a channel is open, and then runs
            // ViewModelAction(18, viewModel).
            boolean channelOpen = ((EpgState) uiState.getValue()).selectedChannel != null;
            composer.startReplaceGroup(5004770);
            boolean viewModelChanged = composer.changedInstance(resultViewModel);
            Object backValue = composer.rememberedValue();
            if (viewModelChanged || backValue == empty) {
                backValue = new ViewModelAction(18, resultViewModel);
                composer.updateRememberedValue(backValue);
            }
            ActionCallback onBack = (ActionCallback) backValue;
            composer.endReplaceGroup();
            BackHandlerKt.BackHandler(channelOpen, onBack, composer, 0, 0);
            // The screen fills the caller's modifier, or the default one, with a three-stop
            // vertical gradient.
            Modifier screenModifier = SizeKt.fillMaxSize(resultModifier, 1.0F);
            long topColor = ColorConversions.fromArgb(Color.parseColor("#0D1A2B"));
            ComposeColor topValue = new ComposeColor(topColor);
            long middleColor = ColorConversions.fromArgb(Color.parseColor("#08111E"));
            ComposeColor middleValue = new ComposeColor(middleColor);
            long bottomColor = ColorConversions.fromArgb(Color.parseColor("#04090F"));
            Modifier screenBackground = DecorationKt.background(screenModifier, SharedDefaults.verticalGradient(
                    ArraysKt.listOf(new ComposeColor[]{topValue, middleValue, new ComposeColor(bottomColor)}), 0.0F,
                    0.0F, 14), null, 6);
            composer.startReplaceGroup(733328855);
            BiasAlignment topStart = Alignments.TOP_START;
            MeasurePolicy screenPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer);
            composer.startReplaceGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            NodeFactory nodeFactory = ComposeUiNodeCompanion.CONSTRUCTOR;
            MaterializedContent content = LayoutKt.materializerOf(screenBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
            UpdaterKt.set(composer, setMeasurePolicy, screenPolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SET_RESOLVED_LOCALS;
            UpdaterKt.set(composer, setLocals, locals);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            // Expanded form of the key-hash write: the hash is written on insertion or when the
            // stored one differs, and programState is assigned on both paths.
            State urlState = streamUrlState;
            State programState;
            if (!composer.getInserting()) {
                Object storedHash = composer.rememberedValue();
                programState = playingProgramState;
                if (!CoreKt.areEqual(storedHash, keyHash)) {
                    ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
            } else {
                programState = playingProgramState;
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.materialize(0, content, new SkippableUpdater(composer), composer, 2058660585);
            composer.startReplaceGroup(-880970916);
            // A labelled block, so the null-channel path can leave after closing the two groups it
            // opened and keep the group nesting balanced.
            screenContent: {
                State searchState;
                if (((EpgState) uiState.getValue()).selectedChannel == null) {
                    composer.startReplaceGroup(-305515244);
                    List channels = ((EpgState) uiState.getValue()).channels;
                    String query = ((EpgState) uiState.getValue()).searchQuery;
                    composer.startReplaceGroup(5004770);
                    boolean viewModelChanged1 = composer.changedInstance(resultViewModel);
                    Object queryValue = composer.rememberedValue();
                    if (viewModelChanged1 || queryValue == empty) {
                        // View-model methods are passed on as remembered function references,
                        // rebuilt only when the view model instance changes.
                        queryValue = new FunctionReferenceAdapter(1, resultViewModel, EpgViewModel.class,
                                "onSearchQueryChanged", "onSearchQueryChanged(Ljava/lang/String;)V", 0, 3);
                        composer.updateRememberedValue(queryValue);
                    }
                    FunctionReference queryReference = (FunctionReference) queryValue;
                    composer.endReplaceGroup();
                    ValueCallback onQueryChange = (ValueCallback) queryReference;
                    boolean loading = ((EpgState) uiState.getValue()).loading;
                    String error = ((EpgState) uiState.getValue()).error;
                    composer.startReplaceGroup(5004770);
                    Object toggleValue = composer.rememberedValue();
                    if (toggleValue == empty) {
                        // onSearchClick flips searchVisible. It is built once, because it captures
                        // only that state.
                        toggleValue = new StateToggle(searchVisible, 2);
                        composer.updateRememberedValue(toggleValue);
                    }
                    ActionCallback onSearchClick = (ActionCallback) toggleValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean viewModelChanged2 = composer.changedInstance(resultViewModel);
                    Object selectValue = composer.rememberedValue();
                    if (viewModelChanged2 || selectValue == empty) {
                        selectValue = new FunctionReferenceAdapter(1, resultViewModel, EpgViewModel.class,
                                "selectChannel", "selectChannel(Lcom/zaldetra/iptv/domain/model/LiveChannel;)V", 0, 4);
                        composer.updateRememberedValue(selectValue);
                    }
                    FunctionReference selectReference = (FunctionReference) selectValue;
                    composer.endReplaceGroup();
                    ValueCallback onChannelSelected = (ValueCallback) selectReference;
                    searchState = searchVisible;
                    // dirtyDefaults shifted left by 21, AND 0xe000000, moves focusRequester's slot
                    // 1 flags into ArchiveDateList's slot 8. 0xc30000 writes 3 into slots 5 and 7,
                    // so onSearchClick and gridFocusRequester are not compared there. Example: an
                    // unchanged focusRequester, 0x10, becomes 0x2000000.
                    ArchiveDateList(channels, query, onQueryChange, loading, error, onSearchClick, onChannelSelected,
                            gridFocusRequester, focusRequester, null, composer,
                            dirtyDefaults << 21 & 0xe000000 | 0xc30000);
                    composer.endReplaceGroup();
                } else {
                    searchState = searchVisible;
                    composer.startReplaceGroup(-880387342);
                    LiveChannel channel = ((EpgState) uiState.getValue()).selectedChannel;
                    // A second read of the selected channel; on null, the two open groups are
                    // closed before breaking out of the block.
                    if (channel == null) {
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        break screenContent;
                    }
                    // Compact padding is 8 on start, top and end; wide padding requests 80, 20 and
                    // 10 through groupedDp. There is no bottom padding in either case.
                    boolean compact = WindowSizeInfo.isSameClass(
                            ((WindowSizeInfo) composer.consume(WindowSizeLocals.LOCAL_WINDOW_SIZE)).widthClass, 0);
                    Modifier paneModifier = SizeKt.fillMaxSize(companion, 1.0F);
                    float startPadding;
                    if (compact) {
                        composer.startReplaceGroup(-305485524);
                        composer.endReplaceGroup();
                        startPadding = 8;
                    } else {
                        startPadding = ComposeShortcuts.groupedDp(composer, -305484435, 80, composer, false);
                    }
                    float topPadding;
                    if (compact) {
                        composer.startReplaceGroup(-305482452);
                        composer.endReplaceGroup();
                        topPadding = 8;
                    } else {
                        topPadding = ComposeShortcuts.groupedDp(composer, -305481363, 20, composer, false);
                    }
                    float endPadding;
                    if (compact) {
                        composer.startReplaceGroup(-305479380);
                        composer.endReplaceGroup();
                        endPadding = 8;
                    } else {
                        endPadding = ComposeShortcuts.groupedDp(composer, -305478291, 10, composer, false);
                    }
                    Modifier paddedPane = LayoutModifiers.padding(paneModifier, startPadding, topPadding,
                            endPadding, 0.0F, 8);
                    composer.startReplaceGroup(733328855);
                    MeasurePolicy panePolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int paneKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap paneLocals = composer.getCurrentCompositionLocalMap();
                    MaterializedContent paneContent = LayoutKt.materializerOf(paddedPane);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UpdaterKt.set(composer, setMeasurePolicy, panePolicy);
                    UpdaterKt.set(composer, setLocals, paneLocals);
                    if (composer.getInserting() || !CoreKt.areEqual(composer.rememberedValue(), paneKeyHash)) {
                        ComposeHelpers.setCompositeKeyHash(paneKeyHash, composer, paneKeyHash, setKeyHash);
                    }
                    ComposeHelpers.materialize(0, paneContent, new SkippableUpdater(composer), composer, 2058660585);
                    // Example: an archive of 3 days gives buildDates(7), and one of 14 days gives
                    // buildDates(14).
                    int archiveDays = channel.getTvArchiveDuration();
                    // At least a week of dates is always offered.
                    ArrayList dates = EpgViewModel.buildDates(archiveDays < 7 ? 7 : archiveDays);
                    ArchiveDate selectedDate = ((EpgState) uiState.getValue()).selectedDate;
                    List programs = ((EpgState) uiState.getValue()).programs;
                    boolean programsLoading = ((EpgState) uiState.getValue()).programsLoading;
                    ArchiveProgram playingProgram = (ArchiveProgram) programState.getValue();
                    String url = (String) urlState.getValue();
                    composer.startReplaceGroup(5004770);
                    boolean viewModelChanged1 = composer.changedInstance(resultViewModel);
                    Object dateValue = composer.rememberedValue();
                    if (viewModelChanged1 || dateValue == empty) {
                        dateValue = new FunctionReferenceAdapter(1, resultViewModel, EpgViewModel.class, "selectDate",
                                "selectDate(Lcom/zaldetra/iptv/ui/tvarchive/ArchiveDate;)V", 0, 5);
                        composer.updateRememberedValue(dateValue);
                    }
                    FunctionReference dateReference = (FunctionReference) dateValue;
                    composer.endReplaceGroup();
                    ValueCallback onDateSelected = (ValueCallback) dateReference;
                    composer.startReplaceGroup(-1224400529);
                    // Program selection captures the view model, the channel and both playback
                    // states, and is rebuilt when the view model instance or the channel changes.
                    boolean selectChanged = composer.changedInstance(resultViewModel) | composer.changed(channel);
                    Object selectProgramValue = composer.rememberedValue();
                    if (selectChanged || selectProgramValue == empty) {
                        composer.updateRememberedValue(selectProgramValue = new SelectProgramAction(resultViewModel,
                                channel, programState, urlState, 5));
                    }
                    ValueCallback onProgramSelected = (ValueCallback) selectProgramValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1224400529);
                    // The fullscreen action captures the view model, the channel, the player, the
                    // context and the URL state; a change in any of the first four rebuilds it.
                    boolean fullscreenChanged = composer.changedInstance(resultViewModel) | composer.changed(channel)
                            | composer.changedInstance(player) | composer.changedInstance(context);
                    Object fullscreenValue = composer.rememberedValue();
                    if (fullscreenChanged || fullscreenValue == empty) {
                        fullscreenValue = new FullscreenPlayAction(resultViewModel, channel, player, context, urlState,
                                5);
                        composer.updateRememberedValue(fullscreenValue);
                    }
                    ValueCallback onOpenFullscreen = (ValueCallback) fullscreenValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean viewModelChanged2 = composer.changedInstance(resultViewModel);
                    Object clearValue = composer.rememberedValue();
                    if (viewModelChanged2 || clearValue == empty) {
                        // clearSelection becomes the pane's back action.
                        NoArgFunctionReference clearReference = new NoArgFunctionReference(0, resultViewModel,
                                EpgViewModel.class, "clearSelection", "clearSelection()V", 0, 3);
                        composer.updateRememberedValue(clearReference);
                        clearValue = clearReference;
                    }
                    FunctionReference clearSelection = (FunctionReference) clearValue;
                    composer.endReplaceGroup();
                    // Passing 0 and 0 leaves every comparison to the pane itself.
                    ArchiveDetailPane(channel, dates, selectedDate, programs, programsLoading, playingProgram, player,
                            url, onDateSelected, onProgramSelected, onOpenFullscreen, compact,
                            (ActionCallback) clearSelection, composer, 0, 0);
                    ComposeHelpers.endNodeGroups(composer, false, true, false, false);
                    composer.endReplaceGroup();
                }
                // The overlay appears only while search is visible and no channel is selected. It
                // is emitted after the grid in the same box, so it draws above the grid.
                if ((Boolean) searchState.getValue() && ((EpgState) uiState.getValue()).selectedChannel == null) {
                    composer.startReplaceGroup(-877273950);
                    String query = ((EpgState) uiState.getValue()).searchQuery;
                    composer.startReplaceGroup(5004770);
                    boolean viewModelChanged1 = composer.changedInstance(resultViewModel);
                    Object queryValue = composer.rememberedValue();
                    if (viewModelChanged1 || queryValue == empty) {
                        queryValue = new FunctionReferenceAdapter(1, resultViewModel, EpgViewModel.class,
                                "onSearchQueryChanged", "onSearchQueryChanged(Ljava/lang/String;)V", 0, 6);
                        composer.updateRememberedValue(queryValue);
                    }
                    FunctionReference queryReference = (FunctionReference) queryValue;
                    composer.endReplaceGroup();
                    ValueCallback onQueryChange = (ValueCallback) queryReference;
                    List channels = ((EpgState) uiState.getValue()).channels;
                    composer.startReplaceGroup(-1633490746);
                    boolean viewModelChanged2 = composer.changedInstance(resultViewModel);
                    Object dismissValue = composer.rememberedValue();
                    if (viewModelChanged2 || dismissValue == empty) {
                        // The dismiss and pick actions both capture the search visibility state as
                        // well as the view model.
                        dismissValue = new SearchDismissAction(resultViewModel, 7, searchState);
                        composer.updateRememberedValue(dismissValue);
                    }
                    ActionCallback onDismiss = (ActionCallback) dismissValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1633490746);
                    boolean viewModelChanged3 = composer.changedInstance(resultViewModel);
                    Object pickValue = composer.rememberedValue();
                    if (viewModelChanged3 || pickValue == empty) {
                        pickValue = new SearchSelectAction(resultViewModel, 10, searchState);
                        composer.updateRememberedValue(pickValue);
                    }
                    ValueCallback onChannelPicked = (ValueCallback) pickValue;
                    composer.endReplaceGroup();
                    SearchSection(query, onQueryChange, channels, onDismiss, onChannelPicked, composer, 0);
                } else {
                    composer.startReplaceGroup(-886936712);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            // Closes the screen box.
            ComposeHelpers.endNodeGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object carries the resolved view model, so a restart with valid defaults
            // reuses it instead of resolving it again.
            scope.updateScope(new TvArchiveScreenRestart(credentialsManager, focusRequester, resultModifier,
                    resultViewModel, changed, 6));
        }
    }
}
