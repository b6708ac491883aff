/*
 * Draws a profile picker built with Jetpack Compose and runs its add, edit, delete and options
 * dialogs. ProfileSelectionScreen reads the account's profiles from a DAO flow and passes them to
 * ProfileGrid. ProfileGrid lays them out in a LazyRow and keeps one focus requester per profile
 * plus one for the add tile. The screen also keeps four remembered states: one flag and three
 * nullable profiles. A true flag or a non-null profile opens ProfileSummary, ProfileDeleteButton
 * or ProfileItem. Every composable follows the same order: build a dirty mask from changed, skip
 * if nothing changed, fetch or create remembered slots, emit nodes, then give the restart scope an
 * object built from the same arguments.
 */
package app.iptv;

import android.content.res.Configuration;
import android.graphics.Color;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zaldetra.iptv.data.local.entity.ProfileEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import red.code.biopixel.R;

public abstract class ProfileScreens {
    /**
     * Emoji choices for avatars. ProfileSummary takes index 0 when its emoji argument is
     * defaulted, so the add-profile path depends on this list holding at least one entry.
     */
    public static final List AVATAR_EMOJIS = ArraysKt.listOf(new String[]{"😊", "🎬", "🎮", "🎵", "⭐", "🎯", "🌟", "🎭", "🍿", "😎"});
    /**
     * Avatar colours stored as longs. ProfileSummary takes index 0 for a defaulted colour. Screens
     * cast a stored colour to int before converting it, so only the low 32 bits of a value
     * survive. An entry at or above 2^32 would lose its upper bits in that cast.
     */
    public static final List AVATAR_COLORS = ArraysKt.listOf(new Long[]{
        4279592384L, 4290190364L, 4279983648L, 4283045004L, 4293284096L,
        4278217052L, 4287106639L, 4281559326L, 4278214756L, 4283315246L
    });

    // Tile that opens the "add profile" dialog; grows and highlights while focused.
    public static final void AddProfileCard(FocusRequester focusRequester, Function0 onClick, Composer composer, int changed) {
        // The composer is used as ComposerImpl so the group, node and remember calls can be made
        // on it directly. Each start call below is matched by an end call before endRestartGroup,
        // and the calls must stay in this order for the slot table to line up between passes.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the bottom. Everything remembered
        // below lives inside it.
        composerImpl.startRestartGroup(539663100);
        int dirty;
        // When bits 1-2 of changed are clear, the caller left the focusRequester comparison to
        // this call, so composerImpl.changed compares it with the value stored on the last pass.
        // When they are set, the caller's answer is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(focusRequester) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each parameter has a field: bits 1-2 for focusRequester and bits 4-5 for onClick. A
        // field holds 4 or 32 when it changed, and 2 or 16 when not. Skipping needs bit 0 clear
        // and both fields at "unchanged", which masked with 0x13 gives 18.
        if ((((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composerImpl.getSkipping()) {
            // Skipping leaves every node and remembered slot from the last composition untouched,
            // so the tile keeps its current focus flag and animation.
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(1849434622);
            // On first composition rememberedValue returns the empty marker from
            // Composer.Companion.getEmpty(), and that marker is what each `== empty` test below
            // compares against. On later passes the stored object comes back in the same order it
            // was stored.
            Object focusSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The focus flag is created only while the slot holds the empty marker; later calls
            // reuse the stored one.
            if (focusSlot == empty) {
                // The flag starts false, so a fresh tile is drawn at scale 1.0 with the 1 dp
                // border and the secondary colours until focus arrives.
                focusSlot = ComposeRuntime.mutableStateOf(Boolean.FALSE, SharedDefaults.STRUCTURAL_EQUALITY);
                composerImpl.updateRememberedValue(focusSlot);
            }
            MutableState isFocused = (MutableState) focusSlot;
            composerImpl.endReplaceGroup();
            // Scale is 1.1 while focused and 1.0 otherwise, and it moves between them with a 150
            // ms tween instead of jumping. Reading isFocused here subscribes this composable to
            // the flag, so a focus change recomposes the tile.
            State scale = AnimateAsStateKt.animateFloatAsState(((Boolean) isFocused.getValue()).booleanValue() ? 1.1F : 1.0F, AnimationSpecs.tween(150, 0, null, 6), 0.0F, "add_scale",
                    null, composerImpl, 3120, 20);
            long accentColor = ColorConversions.fromArgb(Color.parseColor("#6984A9"));
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier scaledModifier = ScaleKt.scale(modifier, ((Number) scale.getValue()).floatValue());
            composerImpl.startReplaceGroup(5004770);
            Object focusHandlerSlot = composerImpl.rememberedValue();
            if (focusHandlerSlot == empty) {
                // StateSetter holds the focus flag and is handed to focusableCombinedClickable as
                // its focus-change callback. No other code in this method writes isFocused. The
                // callback is stored once, so the modifier receives the same object on every pass.
                focusHandlerSlot = new StateSetter(isFocused, 2);
                composerImpl.updateRememberedValue(focusHandlerSlot);
            }
            ActionCallback onFocusChanged = (ActionCallback) focusHandlerSlot;
            composerImpl.endReplaceGroup();
            // Click, focus requester and focus callback sit on the column that wraps both the box
            // and the label. Focusing or clicking the column therefore covers the whole tile, and
            // the scale applied before it grows the label along with the box.
            Modifier clickableModifier = FocusOutlineClickKt.focusableCombinedClickable(scaledModifier, null, focusRequester, onClick, null, null, onFocusChanged, null, false, 0L, 3765);
            composerImpl.startReplaceGroup(-483455358);
            // Column with top arrangement and centred children. The box and the label below are
            // stacked inside it.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SharedDefaults.TOP, centerHorizontally, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int columnKey = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
            MaterializedContent columnMaterializer = LayoutKt.materializerOf(clickableModifier);
            // startReusableNode is paired with the endNodeGroups call after the label. createNode
            // runs only while the composer is inserting, that is, the first time this position is
            // composed. Later passes reuse the existing node through useNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
            // Measure policy and resolved composition locals are pushed on every pass.
            // UpdaterKt.set applies a value to the node only on insert or when it differs from the
            // stored one.
            UpdaterKt.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeUiNodeCompanion.SET_RESOLVED_LOCALS;
            UpdaterKt.set(composerImpl, setLocalMap, columnLocals);
            NodeSetter setCompositeKey = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            // The compound key hash is written only on insert or when the stored value differs.
            // Saved state for this node is then found under the same key on later passes.
            if (composerImpl.getInserting() || !CoreKt.areEqual(composerImpl.rememberedValue(), columnKey)) {
                ComposeHelpers.setCompositeKeyHash(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            ComposeHelpers.materialize(0, columnMaterializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            long textSecondary = ColorConversions.fromArgb(Color.parseColor("#B3B3B3"));
            BiasAlignment center = Alignments.CENTER;
            // The tile body is a fixed 120 dp square. The label underneath adds its own height to
            // the column.
            Modifier sizedModifier = LayoutModifiers.size(modifier, 120);
            float cornerRadius = 8;
            // Clip runs before background, so the fill follows the 8 dp rounded corners. The
            // border uses the same shape and is 3 dp wide in accentColor when focused, or 1 dp in
            // the inactive colour otherwise.
            Modifier boxModifier = DecorationKt.border(DecorationKt.background(ClipKt.clip(sizedModifier, RoundedCornerShapeKt.roundedCornerShape(cornerRadius)), ColorConversions.fromArgb(Color.parseColor("#1E2E47")),
                    Shapes.RECTANGLE), ((Boolean) isFocused.getValue()).booleanValue() ? 3 : 1,
                    !((Boolean) isFocused.getValue()).booleanValue() ? ColorConversions.fromArgb(Color.parseColor("#444444")) : accentColor, RoundedCornerShapeKt.roundedCornerShape(cornerRadius));
            composerImpl.startReplaceGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int boxKey = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            MaterializedContent boxMaterializer = LayoutKt.materializerOf(boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterKt.set(composerImpl, setMeasurePolicy, boxPolicy);
            UpdaterKt.set(composerImpl, setLocalMap, boxLocals);
            if (composerImpl.getInserting() || !CoreKt.areEqual(composerImpl.rememberedValue(), boxKey)) {
                ComposeHelpers.setCompositeKeyHash(boxKey, composerImpl, boxKey, setCompositeKey);
            }
            ComposeHelpers.materialize(0, boxMaterializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // The "add" icon is built once and cached.
            ImageVector addIcon = IconCache.add;
            if (addIcon == null) {
                // Viewport and default size are both 24 units. The black fill is only the path's
                // own paint: the Icon call below draws it with iconTint.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                Brush fill = SharedDefaults.solidColor(ComposeColor.BLACK);
                // Traced from (19,13), the path walks the outline of a plus sign spanning 5 to 19
                // on both axes, with arms 2 units thick (x 11 to 13 for the vertical bar, y 11 to
                // 13 for the horizontal one).
                PathBuilder path = new PathBuilder();
                path.moveTo(19.0F, 13.0F);
                path.horizontalLineToRelative(-6.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-6.0F);
                path.horizontalLineTo(5.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineTo(5.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                addIcon = builder.build();
                IconCache.add = addIcon;
            }
            // The same string resource serves as the icon's content description. The visible label
            // below also reads profile_add, so both always match.
            String addLabel = StringResources.stringResource(R.string.profile_add, composerImpl);
            // Focus turns icon and label to white; otherwise both use the secondary grey.
            long iconTint = ((Boolean) isFocused.getValue()).booleanValue() ? ComposeColor.WHITE : textSecondary;
            // The icon is 48 dp inside the 120 dp box, centred by the box's CENTER alignment. It
            // is white when focused and textSecondary otherwise.
            IconKt.Icon(addIcon, addLabel, LayoutModifiers.size(modifier, 48), iconTint, composerImpl, 384, 0);
            // Ends the box started above, so the text that follows is emitted into the column as
            // its second child.
            ComposeHelpers.endNodeGroups(composerImpl, false, true, false, false);
            // The label follows the same focus flag as the border and icon. Focused gives white
            // and semi-bold, and unfocused gives textSecondary and normal weight, at 14 sp.
            AlignedTextKt.Text(ComposeShortcuts.spacerThenString(modifier, 12, composerImpl, R.string.profile_add, composerImpl), null,
                    ((Boolean) isFocused.getValue()).booleanValue() ? ComposeColor.WHITE : textSecondary, TextUnits.sp(14), null,
                    ((Boolean) isFocused.getValue()).booleanValue() ? FontWeight.SEMI_BOLD : FontWeight.NORMAL, null, 0L, null, new TextAlignment(3), 0L, 0, false,
                    0, 0, null, null, composerImpl, 3072, 0, 130514);
            // Ends the column and the content group it opened.
            ComposeHelpers.endNodeGroups(composerImpl, false, true, false, false);
        }
        // endRestartGroup returns null when nothing read in this pass can invalidate the group.
        // Otherwise the scope gets an AddProfileCardRestart holding changed and both arguments, so
        // a recomposition replays the call as it was made.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AddProfileCardRestart(changed, 3, focusRequester, onClick));
        }
    }

    // Dialog offering edit and delete actions for a profile.
    public static final void ProfileItem(ProfileEntity profileEntity, Function0 onEdit, Function0 onDelete, Function0 onDismiss, Composer composer, int changed) {
        // Builds the options dialog for one profile. Two focus requesters and two focus flags are
        // remembered here and handed, with colours and the three callbacks, to
        // ProfileOptionsDialogContent. Dialog renders that content and calls onDismiss when
        // dismissed.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1219240182);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(profileEntity) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The fields for onEdit, onDelete and onDismiss sit at bits 4-5, 7-8 and 10-11. Each is
        // compared by instance, so a freshly created lambda counts as changed even if it behaves
        // the same.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onEdit) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDelete) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the low bit of each of the four fields. 1170 is 2 + 16 + 128 +
        // 1024, which means all four parameters reported unchanged and no recomposition was
        // forced.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(1849434622);
            Object cardSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // rememberFocusRequester is only called while the slot holds the empty marker.
            // Otherwise the stored requester is reused, so focus targets stay stable across
            // recompositions.
            FocusRequester editRequester = (FocusRequester) (cardSlot == empty ? ComposeRememberKt.rememberFocusRequester(composerImpl) : cardSlot);
            Object deleteSlot = ComposeShortcuts.switchRemembered(composerImpl, 1849434622);
            // deleteRequester is created the same way. It reaches only the dialog content and is
            // not given to the effect below.
            FocusRequester deleteRequester = (FocusRequester) (deleteSlot == empty ? ComposeRememberKt.rememberFocusRequester(composerImpl) : deleteSlot);
            composerImpl.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            composerImpl.startReplaceGroup(5004770);
            Object effectSlot = composerImpl.rememberedValue();
            if (effectSlot == empty) {
                // editRequester is the only requester handed to DelayedFocusEffect. The effect
                // object is stored on first composition and reused afterwards.
                effectSlot = new DelayedFocusEffect(editRequester, null);
                composerImpl.updateRememberedValue(effectSlot);
            }
            SuspendBlock effect = (SuspendBlock) effectSlot;
            composerImpl.endReplaceGroup();
            // The DelayedFocusEffect is keyed on unit only, so it starts once and does not restart with
            // new arguments.
            EffectsKt.LaunchedEffect(composerImpl, effect, unit);
            long defaultBg = ColorConversions.fromArgb(Color.parseColor("#162133"));
            long deleteBg = ColorConversions.fromArgb(Color.parseColor("#D32F2F"));
            ColorConversions.fromArgb(Color.parseColor("#444444"));
            long accentColor = ColorConversions.fromArgb(Color.parseColor("#6984A9"));
            // getAvatarColor returns a long, and the int cast keeps its low 32 bits. For example,
            // 4279592384L is above Integer.MAX_VALUE, so the cast gives the negative int with the
            // same bit pattern. That is the same form Color.parseColor returns and fromArgb
            // receives elsewhere.
            long avatarColor = ColorConversions.fromArgb((int) profileEntity.getAvatarColor());
            composerImpl.startReplaceGroup(1849434622);
            Object focusSlot = composerImpl.rememberedValue();
            SharedDefaults policy = SharedDefaults.STRUCTURAL_EQUALITY;
            if (focusSlot == empty) {
                focusSlot = ComposeRuntime.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(focusSlot);
            }
            MutableState isFocused = (MutableState) focusSlot;
            // A second flag lets the delete action carry its own focused state next to isFocused.
            // Both start false and are passed into the dialog content as state objects, not as
            // values.
            Object deleteFocusSlot = ComposeShortcuts.switchRemembered(composerImpl, 1849434622);
            if (deleteFocusSlot == empty) {
                deleteFocusSlot = ComposeRuntime.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(deleteFocusSlot);
            }
            MutableState isDeleteFocused = (MutableState) deleteFocusSlot;
            composerImpl.endReplaceGroup();
            // DialogOptions(23, false, false) is built anew on each pass. In the last argument,
            // dirty >> 9 & 0xe moves onDismiss's field from bits 10-12 down to bits 1-3, which
            // belong to Dialog's first parameter. 0x1b0 fills the fields of Dialog's second and
            // third parameters.
            DialogKt.Dialog(onDismiss, new DialogOptions(23, false, false),
                    ComposableLambdas.rememberComposableLambda(composerImpl, -1465293599, new ProfileOptionsDialogContent(defaultBg, avatarColor, profileEntity, accentColor, editRequester, onEdit,
                            deleteBg, onDelete, isFocused, isDeleteFocused)), composerImpl,
                    dirty >> 9 & 0xe | 0x1b0, 0);
        }
        // As in the other composables, a null scope means there is nothing to restart. Otherwise
        // the restart object carries the four arguments and changed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProfileScreenRestart(profileEntity, onEdit, onDelete, onDismiss, changed, 1));
        }
    }

    /**
     * Renders one profile tile: the emoji on the profile's colour, optional active, delete and
     * edit badges, then the name and, for the active profile, a label. The tile's own remembered
     * focus flag drives scale, border and name style. The isFocused parameter only chooses between
     * the 120 dp and 88 dp tile size and the 48 sp and 34 sp emoji size.
     */
    public static final void ProfileCard(ProfileEntity profileEntity, boolean isActive, boolean canDelete, boolean isFocused,
            FocusRequester focusRequester, Function0 onClick, Function0 onDelete, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1275624785);
        int dirty;
        // Seven fields, three bits apart from bit 1, belong in order to profileEntity, isActive,
        // canDelete, isFocused, focusRequester, onClick and onDelete. The entity and the booleans
        // are compared by equality, the two lambdas by instance.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(profileEntity) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(isActive) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(canDelete) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(isFocused) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(focusRequester) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onDelete) ? 1048576 : 524288;
        }
        // 0x92493 is bit 0 plus the low bit of all seven fields. 599186 is that mask minus 1, so
        // the card skips only when every field says unchanged and no recomposition was forced.
        if ((dirty & 0x92493) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(1849434622);
            Object focusSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusSlot == empty) {
                focusSlot = ComposeRuntime.mutableStateOf(Boolean.FALSE, SharedDefaults.STRUCTURAL_EQUALITY);
                composerImpl.updateRememberedValue(focusSlot);
            }
            MutableState focusState = (MutableState) focusSlot;
            composerImpl.endReplaceGroup();
            // Same 150 ms tween as the add tile, between 1.0 and 1.1, keyed on the card's own
            // focus flag rather than on the isFocused parameter.
            State scale = AnimateAsStateKt.animateFloatAsState(((Boolean) focusState.getValue()).booleanValue() ? 1.1F : 1.0F, AnimationSpecs.tween(150, 0, null, 6), 0.0F, "card_scale",
                    null, composerImpl, 3120, 20);
            long avatarColor = ColorConversions.fromArgb((int) profileEntity.getAvatarColor());
            long borderColor = ColorConversions.fromArgb(Color.parseColor("#6984A9"));
            long activeGreen = ColorConversions.fromArgb(Color.parseColor("#4CAF50"));
            // A focused card keeps the accent border. Unfocused, an active card gets green and an
            // inactive one transparent.
            if (!(Boolean) focusState.getValue()) {
                if (isActive) {
                    borderColor = activeGreen;
                } else {
                    borderColor = ComposeColor.TRANSPARENT;
                }
            }
            // Width follows the same cases as the colour: 3 dp if focused or active, otherwise 0.
            // For example, an unfocused inactive card gets width 0 and a transparent colour, so no
            // border shows.
            float borderWidth = !((Boolean) focusState.getValue()).booleanValue() && !isActive ? 0 : 3;
            if ((Boolean) focusState.getValue() && isActive) {
                ComposeColor.copyWithAlpha(activeGreen, 0.18F);
            } else if (isActive) {
                ComposeColor.copyWithAlpha(activeGreen, 0.1F);
            }
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier scaledModifier = ScaleKt.scale(modifier, ((Number) scale.getValue()).floatValue());
            composerImpl.startReplaceGroup(5004770);
            // (dirty & 0x70000) == 131072 means onClick's field reads changed. The
            // ForwardingAction wrapper is rebuilt only then or on first composition, so the
            // clickable sees the same object across unrelated recompositions.
            boolean clickChanged = (0x70000 & dirty) == 131072;
            Object clickSlot = composerImpl.rememberedValue();
            if (clickChanged || clickSlot == empty) {
                clickSlot = new ForwardingAction(5, onClick);
                composerImpl.updateRememberedValue(clickSlot);
            }
            Function0 onCardClick = (Function0) clickSlot;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1746271574);
            int deleteDirty = dirty & 0x380000;
            // The long-click action captures profileEntity, onDelete and canDelete. It is rebuilt
            // when any of their fields is at its changed value: 256 for canDelete, 4 for the
            // entity, 1048576 for onDelete. The tests are joined with a non-short-circuit |, so
            // all three are evaluated.
            boolean longClickChanged = ((dirty & 0x380) == 256) | ((dirty & 0xe) == 4) | (deleteDirty == 1048576);
            Object longClickSlot = composerImpl.rememberedValue();
            if (longClickChanged || longClickSlot == empty) {
                longClickSlot = new ProfileLongClickAction(1, profileEntity, onDelete, canDelete);
                composerImpl.updateRememberedValue(longClickSlot);
            }
            Function0 onCardLongClick = (Function0) longClickSlot;
            // The focus callback holds only focusState, whose state object is itself remembered,
            // so the callback is built once and never rebuilt.
            Object focusHandlerSlot = ComposeShortcuts.switchRemembered(composerImpl, 5004770);
            if (focusHandlerSlot == empty) {
                focusHandlerSlot = new StateSetter(focusState, 6);
                composerImpl.updateRememberedValue(focusHandlerSlot);
            }
            ActionCallback onFocusChanged = (ActionCallback) focusHandlerSlot;
            composerImpl.endReplaceGroup();
            // The card gets both a click and a long-click action, along with the caller's
            // focusRequester and the focus callback. The scale applied first makes the whole focus
            // area grow by 10% when focused.
            Modifier cardModifier = FocusOutlineClickKt.focusableCombinedClickable(scaledModifier, null, focusRequester, onCardClick, onCardLongClick, null, onFocusChanged, null,
                    false, 0L, 3749);
            composerImpl.startReplaceGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SharedDefaults.TOP, centerHorizontally, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int columnKey = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
            MaterializedContent columnMaterializer = LayoutKt.materializerOf(cardModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
            UpdaterKt.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeUiNodeCompanion.SET_RESOLVED_LOCALS;
            UpdaterKt.set(composerImpl, setLocalMap, columnLocals);
            NodeSetter setCompositeKey = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.getInserting() || !CoreKt.areEqual(composerImpl.rememberedValue(), columnKey)) {
                ComposeHelpers.setCompositeKeyHash(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            ComposeHelpers.materialize(0, columnMaterializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // The outer box aligns children to TOP_END. The delete and edit badges set no
            // alignment of their own, so they start at the top-right and are moved by their
            // offsets. The active badge overrides this with TOP_START.
            BiasAlignment avatarAlignment = Alignments.TOP_END;
            composerImpl.startReplaceGroup(733328855);
            MeasurePolicy avatarPolicy = BoxKt.rememberBoxMeasurePolicy(avatarAlignment, false, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int avatarKey = composerImpl.getCompoundKeyHash();
            CompositionLocalMap avatarLocals = composerImpl.getCurrentCompositionLocalMap();
            MaterializedContent avatarMaterializer = LayoutKt.materializerOf(modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterKt.set(composerImpl, setMeasurePolicy, avatarPolicy);
            UpdaterKt.set(composerImpl, setLocalMap, avatarLocals);
            if (composerImpl.getInserting() || !CoreKt.areEqual(composerImpl.rememberedValue(), avatarKey)) {
                ComposeHelpers.setCompositeKeyHash(avatarKey, composerImpl, avatarKey, setCompositeKey);
            }
            ComposeHelpers.materialize(0, avatarMaterializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // For example, isFocused true gives an 88 dp square with a 34 sp emoji, and false
            // gives 120 dp and 48 sp. This choice is independent of focusState, which the parent's
            // focus handling does not touch.
            float cardSize = isFocused ? (float) 88 : 120;
            long emojiSize = TextUnits.sp(isFocused ? 34 : 48);
            BiasAlignment center = Alignments.CENTER;
            Modifier sizedModifier = LayoutModifiers.size(modifier, cardSize);
            float cornerRadius = 8;
            Modifier clippedModifier = ClipKt.clip(sizedModifier, RoundedCornerShapeKt.roundedCornerShape(cornerRadius));
            RectangleShape rectangle = Shapes.RECTANGLE;
            // The background is the profile's own colour, painted after clipping to the 8 dp
            // corners. The border then uses the width and colour chosen above, on the same rounded
            // shape.
            Modifier cardBoxModifier = DecorationKt.border(DecorationKt.background(clippedModifier, avatarColor, rectangle), borderWidth, borderColor,
                    RoundedCornerShapeKt.roundedCornerShape(cornerRadius));
            composerImpl.startReplaceGroup(733328855);
            MeasurePolicy cardPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int cardKey = composerImpl.getCompoundKeyHash();
            CompositionLocalMap cardLocals = composerImpl.getCurrentCompositionLocalMap();
            MaterializedContent cardMaterializer = LayoutKt.materializerOf(cardBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterKt.set(composerImpl, setMeasurePolicy, cardPolicy);
            UpdaterKt.set(composerImpl, setLocalMap, cardLocals);
            if (composerImpl.getInserting() || !CoreKt.areEqual(composerImpl.rememberedValue(), cardKey)) {
                ComposeHelpers.setCompositeKeyHash(cardKey, composerImpl, cardKey, setCompositeKey);
            }
            ComposeHelpers.materialize(0, cardMaterializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // The emoji is drawn as text, so its size is a font size in sp rather than a dp box,
            // and it is centred by the inner box.
            AlignedTextKt.Text(profileEntity.getAvatarEmoji(), null, 0L, emojiSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 0, 0, 131062);
            ComposeHelpers.endNodeGroups(composerImpl, false, true, false, false);
            // Badge marking the active profile (hidden in manage mode).
            if (isActive && !canDelete) {
                // Each optional badge opens its own group key, and the else branch opens an empty
                // group under a different key. Toggling a badge therefore replaces one group with
                // another, and the groups that follow keep their slots.
                composerImpl.startReplaceGroup(1913019115);
                Modifier badgeSizeModifier = LayoutModifiers.size(boxScope.align(modifier, Alignments.TOP_START), 24);
                float badgeOffset = -8;
                // The 24 dp badge is pinned at TOP_START and then shifted 8 dp left and 8 dp up,
                // so it straddles the tile's top-left corner. Clipping to a circle comes before
                // the active-colour fill.
                Modifier badgeModifier = DecorationKt.background(ClipKt.clip(LayoutModifiers.offset(badgeSizeModifier, badgeOffset,
                        badgeOffset), Shapes.CIRCLE), activeGreen, rectangle);
                composerImpl.startReplaceGroup(733328855);
                MeasurePolicy badgePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composerImpl);
                composerImpl.startReplaceGroup(-1323940314);
                int badgeKey = composerImpl.getCompoundKeyHash();
                CompositionLocalMap badgeLocals = composerImpl.getCurrentCompositionLocalMap();
                MaterializedContent badgeMaterializer = LayoutKt.materializerOf(badgeModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                UpdaterKt.set(composerImpl, setMeasurePolicy, badgePolicy);
                UpdaterKt.set(composerImpl, setLocalMap, badgeLocals);
                if (composerImpl.getInserting() || !CoreKt.areEqual(composerImpl.rememberedValue(), badgeKey)) {
                    ComposeHelpers.setCompositeKeyHash(badgeKey, composerImpl, badgeKey, setCompositeKey);
                }
                badgeMaterializer.invoke(new SkippableUpdater(composerImpl), composerImpl, Integer.valueOf(0));
                composerImpl.startReplaceGroup(2058660585);
                ImageVector activeIcon = CheckKt.getCheck(Icons.Filled.INSTANCE);
                String activeLabel = StringResources.stringResource(R.string.profile_active_label, composerImpl);
                long iconTint = ComposeColor.WHITE;
                IconKt.Icon(activeIcon, activeLabel, LayoutModifiers.size(modifier, 14), iconTint, composerImpl, 3456, 0);
                ComposeHelpers.endNodeGroups(composerImpl, false, true, false, false);
            } else {
                composerImpl.startReplaceGroup(1895843503);
            }
            composerImpl.endReplaceGroup();
            // Delete badge in manage mode; the main profile cannot be deleted.
            if (canDelete && !profileEntity.isMain()) {
                composerImpl.startReplaceGroup(1913820961);
                // A 28 dp circle shifted by x = cornerRadius (8 dp) and y = -8 dp from the
                // top-right corner. The corner radius value is reused here as the horizontal
                // shift.
                Modifier badgeOffsetModifier = LayoutModifiers.offset(LayoutModifiers.size(modifier, 28), cornerRadius, -8);
                RoundedCornerShape circle = Shapes.CIRCLE;
                Modifier badgeModifier = DecorationKt.background(ClipKt.clip(badgeOffsetModifier, circle), ColorConversions.fromArgb(Color.parseColor("#D32F2F")),
                        rectangle);
                composerImpl.startReplaceGroup(5004770);
                // Only onDelete's field decides whether this wrapper is rebuilt, since it captures
                // nothing else. The card's long-click and this badge share the deleteDirty value
                // computed earlier.
                boolean deleteChanged = deleteDirty == 1048576;
                Object deleteSlot = composerImpl.rememberedValue();
                if (deleteChanged || deleteSlot == empty) {
                    deleteSlot = new ForwardingAction(6, onDelete);
                    composerImpl.updateRememberedValue(deleteSlot);
                }
                Function0 onDeleteClick = (Function0) deleteSlot;
                composerImpl.endReplaceGroup();
                // Passing true to focusableCombinedClickable here, unlike the card itself, with the circle shape.
                Modifier deleteModifier = FocusOutlineClickKt.focusableCombinedClickable(badgeModifier, circle, null, onDeleteClick, null, null, null, null, true, 0L, 3830);
                composerImpl.startReplaceGroup(733328855);
                MeasurePolicy badgePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composerImpl);
                composerImpl.startReplaceGroup(-1323940314);
                int badgeKey = composerImpl.getCompoundKeyHash();
                CompositionLocalMap badgeLocals = composerImpl.getCurrentCompositionLocalMap();
                MaterializedContent badgeMaterializer = LayoutKt.materializerOf(deleteModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                UpdaterKt.set(composerImpl, setMeasurePolicy, badgePolicy);
                UpdaterKt.set(composerImpl, setLocalMap, badgeLocals);
                if (composerImpl.getInserting() || !CoreKt.areEqual(composerImpl.rememberedValue(), badgeKey)) {
                    ComposeHelpers.setCompositeKeyHash(badgeKey, composerImpl, badgeKey, setCompositeKey);
                }
                badgeMaterializer.invoke(new SkippableUpdater(composerImpl), composerImpl, Integer.valueOf(0));
                composerImpl.startReplaceGroup(2058660585);
                ImageVector deleteIcon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
                String deleteLabel = StringResources.stringResource(R.string.profile_btn_delete, composerImpl);
                long iconTint = ComposeColor.WHITE;
                IconKt.Icon(deleteIcon, deleteLabel, LayoutModifiers.size(modifier, 16), iconTint, composerImpl, 3456, 0);
                ComposeHelpers.endNodeGroups(composerImpl, false, true, false, false);
            } else {
                composerImpl.startReplaceGroup(1895843503);
            }
            composerImpl.endReplaceGroup();
            // Edit badge in manage mode.
            if (canDelete) {
                composerImpl.startReplaceGroup(1914820866);
                // A 28 dp circle shifted 4 dp left and 100 dp down from the top-right corner, on
                // the dark fill. Unlike the delete badge, it is given no click modifier.
                Modifier badgeModifier = DecorationKt.background(ClipKt.clip(LayoutModifiers.offset(LayoutModifiers.size(modifier,
                        28), -4, 100), Shapes.CIRCLE), ColorConversions.fromArgb(Color.parseColor("#333333")), rectangle);
                composerImpl.startReplaceGroup(733328855);
                MeasurePolicy badgePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composerImpl);
                composerImpl.startReplaceGroup(-1323940314);
                int badgeKey = composerImpl.getCompoundKeyHash();
                CompositionLocalMap badgeLocals = composerImpl.getCurrentCompositionLocalMap();
                MaterializedContent badgeMaterializer = LayoutKt.materializerOf(badgeModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                UpdaterKt.set(composerImpl, setMeasurePolicy, badgePolicy);
                UpdaterKt.set(composerImpl, setLocalMap, badgeLocals);
                if (composerImpl.getInserting() || !CoreKt.areEqual(composerImpl.rememberedValue(), badgeKey)) {
                    ComposeHelpers.setCompositeKeyHash(badgeKey, composerImpl, badgeKey, setCompositeKey);
                }
                ComposeHelpers.materialize(0, badgeMaterializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                // The "edit" icon is built once and cached.
                ImageVector editIcon = IconCache.edit;
                // Like the add icon, the pencil path is built on first use and kept in a static
                // field, so the two subpaths below run once per process.
                if (editIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    Brush fill = SharedDefaults.solidColor(ComposeColor.BLACK);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(3.0F, 17.25F);
                    path.verticalLineTo(21.0F);
                    path.horizontalLineToRelative(3.75F);
                    path.lineTo(17.81F, 9.94F);
                    path.lineToRelative(-3.75F, -3.75F);
                    path.lineTo(3.0F, 17.25F);
                    path.close();
                    path.moveTo(20.71F, 7.04F);
                    path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    path.lineToRelative(-2.34F, -2.34F);
                    path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    path.lineToRelative(-1.83F, 1.83F);
                    path.lineToRelative(3.75F, 3.75F);
                    path.lineToRelative(1.83F, -1.83F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                    editIcon = builder.build();
                    IconCache.edit = editIcon;
                }
                String editLabel = StringResources.stringResource(R.string.profile_edit_btn, composerImpl);
                long iconTint = ComposeColor.WHITE;
                IconKt.Icon(editIcon, editLabel, LayoutModifiers.size(modifier, 14), iconTint, composerImpl, 3456, 0);
                ComposeHelpers.endNodeGroups(composerImpl, false, true, false, false);
            } else {
                composerImpl.startReplaceGroup(1895843503);
            }
            composerImpl.endReplaceGroup();
            ComposeHelpers.endNodeGroups(composerImpl, false, true, false, false);
            // A 12 dp gap separates the tile box from the name text.
            UpdaterKt.Spacer(composerImpl, LayoutModifiers.height(modifier, 12));
            String displayName = profileEntity.getDisplayName();
            long nameColor = ((Boolean) focusState.getValue()).booleanValue() ? ComposeColor.WHITE : ColorConversions.fromArgb(Color.parseColor("#B3B3B3"));
            long nameSize = TextUnits.sp(14);
            // Only an unfocused, inactive card gets normal weight; focus or active status alone is
            // enough for semi-bold. The name is capped at 120 dp wide, the same as the unfocused
            // tile.
            FontWeight nameWeight = !((Boolean) focusState.getValue()).booleanValue() && !isActive ? FontWeight.NORMAL : FontWeight.SEMI_BOLD;
            AlignedTextKt.Text(displayName, LayoutModifiers.widthIn(modifier, 0.0F, 120, 1), nameColor, nameSize, null, nameWeight, null, 0L,
                    null, new TextAlignment(3), 0L, 2, false, 1, 0, null, null, composerImpl, 3120, 3120, 120272);
            // The active label appears only for the active profile, in activeGreen at 11 sp. Its
            // empty else branch uses a different group key so the slot layout after it stays
            // aligned.
            if (isActive) {
                composerImpl.startReplaceGroup(509922232);
                AlignedTextKt.Text(ComposeShortcuts.spacerThenString(modifier, 4, composerImpl, R.string.profile_active_label, composerImpl), null, activeGreen, TextUnits.sp(11), null, FontWeight.MEDIUM,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026);
            } else {
                composerImpl.startReplaceGroup(489652169);
            }
            composerImpl.endReplaceGroup();
            // Closes the outer column that holds the tile box, the name and the optional label.
            ComposeHelpers.endNodeGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProfileCardRestart(profileEntity, isActive, canDelete, isFocused, focusRequester, onClick, onDelete, changed));
        }
    }

    // Dialog for creating or editing a profile; an empty initial name means a new profile.
    public static final void ProfileSummary(String initialName, String initialEmoji, long initialColor, Function0 onDismiss, Function3 onSave,
            Composer composer, int changed, int defaults) {
        // Edit-or-create dialog. The three initial values seed remembered states only on first
        // composition, so later calls with different initial values leave the typed-in values
        // alone. isEditing is false exactly when the resolved name is empty.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1825010026);
        boolean isEditing = true;
        // Bit 0 of defaults means initialName was omitted. Bits 1 and 2 do the same for the emoji
        // and the colour.
        int nameDefault = defaults & 1;
        String name;
        int dirty;
        if (nameDefault != 0) {
            // An omitted name gets both of its field bits (6) set, so no changed check runs for it
            // and it always fits the skip mask.
            dirty = changed | 6;
            name = initialName;
        } else if ((changed & 6) == 0) {
            name = initialName;
            dirty = (composerImpl.changed(initialName) ? 4 : 2) | changed;
        } else {
            name = initialName;
            dirty = changed;
        }
        String emoji;
        if ((changed & 0x30) == 0) {
            int emojiBits;
            // An omitted emoji is recorded as unchanged (16) without consulting the composer. A
            // passed one is compared by equality.
            if ((defaults & 2) == 0) {
                emoji = initialEmoji;
                if (composerImpl.changed(initialEmoji)) {
                    emojiBits = 32;
                } else {
                    emojiBits = 16;
                }
            } else {
                emoji = initialEmoji;
                emojiBits = 16;
            }
            dirty |= emojiBits;
        } else {
            emoji = initialEmoji;
        }
        if ((changed & 0x180) == 0) {
            int colorBits;
            // composerImpl.changed is consulted only for a colour the caller actually passed. A
            // defaulted colour always counts as 128.
            if ((defaults & 4) == 0 && composerImpl.changed(initialColor)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            dirty |= colorBits;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onSave) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning all five fields report unchanged and no
        // recomposition was forced.
        if ((dirty & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // When bit 0 of changed is set and composerImpl.getDefaultsInvalid() is false, the defaults are not
            // applied. name and emoji then keep the values passed in. Only the dirty fields of
            // defaulted parameters are cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                // Defaults: empty name, first emoji and first colour.
                if (nameDefault != 0) {
                    // For example, the add path in ProfileSelectionScreen passes null, null and 0L
                    // with defaults 7. It lands in this branch and resolves to name "",
                    // AVATAR_EMOJIS.get(0) and AVATAR_COLORS.get(0), with the emoji and colour
                    // fields cleared.
                    name = "";
                }
                if ((defaults & 2) != 0) {
                    emoji = (String) AVATAR_EMOJIS.get(0);
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    initialColor = ((Number) AVATAR_COLORS.get(0)).longValue();
                    dirty &= ~0x380;
                }
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceGroup(1849434622);
            Object nameSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SharedDefaults policy = SharedDefaults.STRUCTURAL_EQUALITY;
            if (nameSlot == empty) {
                // nameState is seeded from name only while its slot is empty. After that the
                // dialog content owns its value, and it survives recompositions until this group
                // leaves the composition.
                nameSlot = ComposeRuntime.mutableStateOf(name, policy);
                composerImpl.updateRememberedValue(nameSlot);
            }
            MutableState nameState = (MutableState) nameSlot;
            Object emojiSlot = ComposeShortcuts.switchRemembered(composerImpl, 1849434622);
            if (emojiSlot == empty) {
                emojiSlot = ComposeRuntime.mutableStateOf(emoji, policy);
                composerImpl.updateRememberedValue(emojiSlot);
            }
            MutableState emojiState = (MutableState) emojiSlot;
            Object colorSlot = ComposeShortcuts.switchRemembered(composerImpl, 1849434622);
            if (colorSlot == empty) {
                // The colour state starts from initialColor after defaults, held as a boxed long
                // the same as the parameter.
                colorSlot = ComposeRuntime.mutableStateOf(initialColor, policy);
                composerImpl.updateRememberedValue(colorSlot);
            }
            MutableState avatarColor = (MutableState) colorSlot;
            Object saveFocusSlot = ComposeShortcuts.switchRemembered(composerImpl, 1849434622);
            if (saveFocusSlot == empty) {
                saveFocusSlot = ComposeRuntime.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(saveFocusSlot);
            }
            MutableState saveFocused = (MutableState) saveFocusSlot;
            Object cancelFocusSlot = ComposeShortcuts.switchRemembered(composerImpl, 1849434622);
            if (cancelFocusSlot == empty) {
                cancelFocusSlot = ComposeRuntime.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(cancelFocusSlot);
            }
            MutableState cancelFocused = (MutableState) cancelFocusSlot;
            composerImpl.endReplaceGroup();
            // For example, editing a profile named "Kids" keeps isEditing true, while the add path
            // resolves name to "" and sets it false. Only the length of the resolved name is
            // checked, so a stored profile with an empty name also opens with isEditing false.
            if (name.length() <= 0) {
                isEditing = false;
            }
            // The default-name string is resolved here and handed to the content alongside the
            // colours and states.
            String defaultName = StringResources.stringResource(R.string.profile_default_name, composerImpl);
            long accentColor = ColorConversions.fromArgb(Color.parseColor("#6984A9"));
            long fieldColor = ColorConversions.fromArgb(Color.parseColor("#1E2E47"));
            long avatarBg = ColorConversions.fromArgb(Color.parseColor("#162133"));
            long bgInactive = ColorConversions.fromArgb(Color.parseColor("#1E2E47"));
            long hintColor = ColorConversions.fromArgb(Color.parseColor("#888888"));
            long borderColor = ColorConversions.fromArgb(Color.parseColor("#444444"));
            composerImpl.startReplaceGroup(1849434622);
            Object nameRequesterSlot = composerImpl.rememberedValue();
            // The name field's requester is the one passed to DelayedFocusEffect below. The save
            // and cancel requesters go only to the content.
            FocusRequester nameRequester = (FocusRequester) (nameRequesterSlot == empty ? ComposeRememberKt.rememberFocusRequester(composerImpl) : nameRequesterSlot);
            Object saveRequesterSlot = ComposeShortcuts.switchRemembered(composerImpl, 1849434622);
            FocusRequester saveRequester = (FocusRequester) (saveRequesterSlot == empty ? ComposeRememberKt.rememberFocusRequester(composerImpl) : saveRequesterSlot);
            Object cancelRequesterSlot = ComposeShortcuts.switchRemembered(composerImpl, 1849434622);
            FocusRequester cancelRequester = (FocusRequester) (cancelRequesterSlot == empty ? ComposeRememberKt.rememberFocusRequester(composerImpl) : cancelRequesterSlot);
            composerImpl.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            composerImpl.startReplaceGroup(5004770);
            Object effectSlot = composerImpl.rememberedValue();
            if (effectSlot == empty) {
                // The effect object is stored on first composition and reused afterwards, with
                // nameRequester as its only captured requester.
                effectSlot = new DelayedFocusEffect(nameRequester, null);
                composerImpl.updateRememberedValue(effectSlot);
            }
            SuspendBlock effect = (SuspendBlock) effectSlot;
            composerImpl.endReplaceGroup();
            // Keyed on unit only, so the DelayedFocusEffect runs once for the dialog's lifetime.
            EffectsKt.LaunchedEffect(composerImpl, effect, unit);
            // The content receives every state, requester and callback, including onSave as a
            // Function3. In the last argument, dirty >> 9 & 0xe moves onDismiss's field from bits
            // 10-12 to Dialog's first parameter, as in ProfileItem.
            DialogKt.Dialog(onDismiss, new DialogOptions(23, false, false),
                    ComposableLambdas.rememberComposableLambda(composerImpl, -1983468109,
                    new ProfileEditDialogContent(fieldColor, isEditing, accentColor, borderColor, hintColor, nameRequester, avatarColor, emojiState, nameState,
                            bgInactive, avatarBg, saveRequester, onDismiss, cancelRequester, defaultName, onSave, saveFocused, cancelFocused)),
                    composerImpl, dirty >> 9 & 0xe | 0x1b0, 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart receives name, emoji and initialColor as resolved after defaults, not
            // the raw arguments, together with the original changed and defaults masks.
            scope.updateScope(new ProfileSummaryRestart(name, emoji, initialColor, onDismiss, onSave, changed, defaults));
        }
    }

    // Dialog confirming deletion of a profile.
    public static final void ProfileDeleteButton(ProfileEntity profileEntity, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        // Confirmation dialog for deleting a profile. Cancel and delete requesters are remembered,
        // the cancel one is handed to the focus effect, and both go with the callbacks into
        // ProfileDeleteDialogContent.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1198313032);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(profileEntity) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, meaning the entity and both callbacks report unchanged and no
        // recomposition was forced.
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(1849434622);
            Object cancelRequesterSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            FocusRequester cancelRequester = (FocusRequester) (cancelRequesterSlot == empty ? ComposeRememberKt.rememberFocusRequester(composerImpl) : cancelRequesterSlot);
            Object deleteRequesterSlot = ComposeShortcuts.switchRemembered(composerImpl, 1849434622);
            FocusRequester deleteRequester = (FocusRequester) (deleteRequesterSlot == empty ? ComposeRememberKt.rememberFocusRequester(composerImpl) : deleteRequesterSlot);
            composerImpl.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            composerImpl.startReplaceGroup(5004770);
            Object effectSlot = composerImpl.rememberedValue();
            if (effectSlot == empty) {
                // cancelRequester, not deleteRequester, is the requester handed to
                // DelayedFocusEffect.
                effectSlot = new DelayedFocusEffect(cancelRequester, null);
                composerImpl.updateRememberedValue(effectSlot);
            }
            SuspendBlock effect = (SuspendBlock) effectSlot;
            composerImpl.endReplaceGroup();
            // Keyed on unit only, so the DelayedFocusEffect runs once.
            EffectsKt.LaunchedEffect(composerImpl, effect, unit);
            long avatarBg = ColorConversions.fromArgb(Color.parseColor("#162133"));
            long deleteBg = ColorConversions.fromArgb(Color.parseColor("#D32F2F"));
            long borderInactive = ColorConversions.fromArgb(Color.parseColor("#444444"));
            long textSecondary = ColorConversions.fromArgb(Color.parseColor("#B3B3B3"));
            // onDismiss is the third parameter here, so its field sits at bits 7-9. Shifting by 6
            // instead of 9 moves it to bits 1-3, Dialog's first parameter.
            DialogKt.Dialog(onDismiss, new DialogOptions(23, false, false),
                    ComposableLambdas.rememberComposableLambda(composerImpl, 562961489, new ProfileDeleteDialogContent(avatarBg, profileEntity, textSecondary, borderInactive, cancelRequester, onDismiss,
                            deleteBg, deleteRequester, onConfirm)), composerImpl,
                    dirty >> 6 & 0xe | 0x1b0, 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProfileDeleteButtonRestart(profileEntity, onConfirm, onDismiss, changed, 2));
        }
    }

    /**
     * Lays out the profile tiles and the add tile in a horizontal LazyRow. ProfileGridContent
     * builds the row content from the list, the current id, the mode flags, the focus requesters
     * and the three callbacks. Focus requesters are kept in one remembered list indexed like the
     * row.
     */
    public static final void ProfileGrid(List profiles, String currentProfileId, boolean isManageMode, boolean canAddProfile, boolean compact,
            ActionCallback onProfileClick, ActionCallback onProfileDelete, Function0 onAddClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(634374234);
        int dirty;
        if ((changed & 6) == 0) {
            // profiles is compared by instance, so a new list with equal contents still counts as
            // changed and rebuilds the row content.
            dirty = (composerImpl.changedInstance(profiles) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(currentProfileId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(isManageMode) ? 256 : 128;
        }
        // canAddProfile's field is filled in here. 0x6000 then fills the compact field without
        // calling changed, so compact always matches the skip mask whatever its value.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changed(canAddProfile) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composerImpl.changedInstance(onProfileClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composerImpl.changedInstance(onProfileDelete) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyAll |= composerImpl.changedInstance(onAddClick) ? 8388608 : 4194304;
        }
        // 4793490 is 0x492493 minus 1, meaning all eight fields read unchanged and no
        // recomposition was forced.
        if ((dirtyAll & 0x492493) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            int size = profiles.size();
            composerImpl.startReplaceGroup(5004770);
            // The requesters are rebuilt whenever the profile count changes. Every profile then gets
            // a new FocusRequester, even profiles that stayed in the list.
            boolean sizeChanged = composerImpl.changed(size);
            Object requestersSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // One focus requester per profile plus one for the "add" tile.
            if (sizeChanged || requestersSlot == empty) {
                // One more requester than profiles; the last index belongs to the "add" tile.
                int count = profiles.size() + 1;
                ArrayList requesters = new ArrayList<>(count);
                requestersSlot = requesters;
                // For example, three profiles give four requesters: indices 0 to 2 for the
                // profiles and 3 for the add tile. An empty list gives just the one requester for
                // the add tile.
                for (int index = 0; index < count; index++) {
                    requesters.add(new FocusRequester());
                }
                composerImpl.updateRememberedValue(requestersSlot);
            }
            List focusRequesters = (List) requestersSlot;
            composerImpl.endReplaceGroup();
            Integer profileCount = profiles.size();
            composerImpl.startReplaceGroup(-1633490746);
            // The effect object is rebuilt when the list or requester-list instance changes, so it
            // always captures the current pair. LaunchedEffect still restarts only when
            // profileCount changes.
            boolean effectChanged = composerImpl.changedInstance(profiles) | composerImpl.changedInstance(focusRequesters);
            Object effectSlot = composerImpl.rememberedValue();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new FirstProfileFocusEffect(profiles, focusRequesters, null);
                composerImpl.updateRememberedValue(effectSlot);
            }
            SuspendBlock effect = (SuspendBlock) effectSlot;
            composerImpl.endReplaceGroup();
            // Keyed on the count, so the FirstProfileFocusEffect restarts when profiles are added or removed,
            // not when one is edited in place.
            EffectsKt.LaunchedEffect(composerImpl, effect, profileCount);
            PaddingValues padding = LayoutModifiers.paddingValues(40, 0.0F, 2);
            // Items are spaced 24 dp apart and centred vertically.
            SpacedAligned spacing = new SpacedAligned(24);
            VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
            composerImpl.startReplaceGroup(-1224400529);
            // The content is rebuilt when any captured input's field is at its changed value, or
            // when either list differs by instance. The changed values are 32 for
            // currentProfileId, 256 for isManageMode, 2048 for canAddProfile, and 131072, 1048576
            // and 8388608 for the three callbacks.
            boolean contentChanged = (dirtyAll & 0x70) == 32 | composerImpl.changedInstance(profiles) | (dirtyAll & 0x380) == 256
                    | (0xe000 & dirtyAll) == 16384 | composerImpl.changedInstance(focusRequesters) | (0x70000 & dirtyAll) == 131072
                    | (0x380000 & dirtyAll) == 1048576 | (dirtyAll & 0x1c00) == 2048 | (dirtyAll & 0x1c00000) == 8388608;
            Object contentSlot = composerImpl.rememberedValue();
            if (contentChanged || contentSlot == empty) {
                ProfileGridContent content = new ProfileGridContent(profiles, canAddProfile, currentProfileId, isManageMode, false, focusRequesters, onProfileClick, onProfileDelete,
                        onAddClick);
                composerImpl.updateRememberedValue(content);
                contentSlot = content;
            }
            ActionCallback content = (ActionCallback) contentSlot;
            composerImpl.endReplaceGroup();
            // LazyRow receives the remembered content object, so it keeps seeing the same instance
            // until one of the inputs above changes.
            LazyRowKt.LazyRow(null, null, padding, false, spacing, alignment, null, false, content, composerImpl, 221568, 203);
            compact = false;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProfileGridRestart(profiles, currentProfileId, isManageMode, canAddProfile, compact, onProfileClick, onProfileDelete, onAddClick, changed));
        }
    }

    /**
     * Top-level profile picker. It loads the account's profiles, fades in, and shows the logo, a
     * title, the grid and a manage toggle. It then renders whichever of the add, delete, edit and
     * options dialogs its remembered states call for, each in its own group.
     */
    public static final void ProfileSelectionScreen(ProfileManager profileManager, String currentProfileId, ActionCallback onProfileSelected, Function0 onExit,
            Composer composer, int changed) {
        // A null profileManager, onProfileSelected or onExit throws immediately. currentProfileId
        // is not checked and may be null.
        Intrinsics.checkNotNullParameter(profileManager, "profileManager");
        Intrinsics.checkNotNullParameter(onProfileSelected, "onProfileSelected");
        Intrinsics.checkNotNullParameter(onExit, "onExit");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2009494999);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(profileManager) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(currentProfileId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onProfileSelected) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(onExit) ? 2048 : 1024) : dirty;
        // 1170 is 2 + 16 + 128 + 1024, meaning all four fields read unchanged and no recomposition
        // was forced.
        if ((dirtyAll & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(1849434622);
            Object profilesSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (profilesSlot == empty) {
                // The query runs only on first composition, with the account id at that moment.
                // The stored Flow is reused afterwards, so a later change of account id does not
                // re-query while this slot is kept.
                String accountId = profileManager.session.getAccountId();
                profilesSlot = profileManager.profileDao.getProfilesForAccount(accountId);
                composerImpl.updateRememberedValue(profilesSlot);
            }
            Flow allProfiles = (Flow) profilesSlot;
            composerImpl.endReplaceGroup();
            // CollectionsKt.emptyList() is the value shown before the query first emits.
            State profiles = ComposeRuntime.collectAsState(allProfiles, CollectionsKt.emptyList(), null, composerImpl, 2);
            int screenWidthDp = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            composerImpl.startReplaceGroup(1849434622);
            Object manageSlot = composerImpl.rememberedValue();
            SharedDefaults policy = SharedDefaults.STRUCTURAL_EQUALITY;
            // Five pieces of UI state: manage mode, the add-dialog flag, and three nullable
            // profiles that select the delete, edit and options dialogs. All start false or null,
            // so the first frame shows no dialog.
            if (manageSlot == empty) {
                manageSlot = ComposeRuntime.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(manageSlot);
            }
            MutableState isManageMode = (MutableState) manageSlot;
            Object addDialogSlot = ComposeShortcuts.switchRemembered(composerImpl, 1849434622);
            if (addDialogSlot == empty) {
                addDialogSlot = ComposeRuntime.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(addDialogSlot);
            }
            MutableState showAddDialog = (MutableState) addDialogSlot;
            Object deleteSlot = ComposeShortcuts.switchRemembered(composerImpl, 1849434622);
            if (deleteSlot == empty) {
                deleteSlot = ComposeRuntime.mutableStateOf(null, policy);
                composerImpl.updateRememberedValue(deleteSlot);
            }
            MutableState profileToDelete = (MutableState) deleteSlot;
            Object editSlot = ComposeShortcuts.switchRemembered(composerImpl, 1849434622);
            if (editSlot == empty) {
                editSlot = ComposeRuntime.mutableStateOf(null, policy);
                composerImpl.updateRememberedValue(editSlot);
            }
            MutableState profileToEdit = (MutableState) editSlot;
            Object optionsSlot = ComposeShortcuts.switchRemembered(composerImpl, 1849434622);
            if (optionsSlot == empty) {
                optionsSlot = ComposeRuntime.mutableStateOf(null, policy);
                composerImpl.updateRememberedValue(optionsSlot);
            }
            MutableState profileForOptions = (MutableState) optionsSlot;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(773894976);
            composerImpl.startReplaceGroup(-492369756);
            Object scopeSlot = composerImpl.rememberedValue();
            if (scopeSlot == empty) {
                CoroutineScope am = CompositionCoroutines.createCompositionCoroutineScope(composerImpl);
                CoroutineScopeHolder scopeHolder = new CoroutineScopeHolder(am);
                composerImpl.updateRememberedValue(scopeHolder);
                scopeSlot = scopeHolder;
            }
            composerImpl.endReplaceGroup();
            // The scope is created once and held in CoroutineScopeHolder, so the lambdas below keep the same scope
            // across calls.
            CoroutineScope coroutineScope = ((CoroutineScopeHolder) scopeSlot).coroutineScope;
            Object visibleSlot = ComposeShortcuts.switchRemembered(composerImpl, 1849434622);
            if (visibleSlot == empty) {
                visibleSlot = ComposeRuntime.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(visibleSlot);
            }
            MutableState isVisible = (MutableState) visibleSlot;
            composerImpl.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            composerImpl.startReplaceGroup(5004770);
            Object effectSlot = composerImpl.rememberedValue();
            if (effectSlot == empty) {
                // isVisible starts false, so the screen's alpha begins at 0. ScreenRevealEffect
                // receives isVisible and is launched once, keyed on unit.
                effectSlot = new ScreenRevealEffect(isVisible, null);
                composerImpl.updateRememberedValue(effectSlot);
            }
            SuspendBlock effect = (SuspendBlock) effectSlot;
            composerImpl.endReplaceGroup();
            EffectsKt.LaunchedEffect(composerImpl, effect, unit);
            // Alpha is 1.0 when isVisible is true and 0.0 otherwise, with a 400 ms tween between
            // them.
            State screenAlpha = AnimateAsStateKt.animateFloatAsState(((Boolean) isVisible.getValue()).booleanValue() ? 1.0F : 0.0F, AnimationSpecs.tween(400, 0, null, 6), 0.0F,
                    "screen_alpha", null, composerImpl, 3120, 20);
            composerImpl.startReplaceGroup(-1633490746);
            // 2048 in onExit's field means a new exit callback. The back action also captures
            // isManageMode, whose state object never changes identity, so only onExit can force a
            // rebuild.
            boolean exitChanged = (dirtyAll & 0x1c00) == 2048;
            Object backSlot = composerImpl.rememberedValue();
            if (exitChanged || backSlot == empty) {
                backSlot = new ProfileBackAction(onExit, isManageMode, 1);
                composerImpl.updateRememberedValue(backSlot);
            }
            ActionCallback onBack = (ActionCallback) backSlot;
            composerImpl.endReplaceGroup();
            BackHandlerKt.BackHandler(false, onBack, composerImpl, 0, 1);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Alpha is applied to the full-size root box, so everything drawn inside it fades
            // together.
            Modifier rootModifier = AlphaKt.alpha(SizeKt.fillMaxSize(modifier, 1.0F), ((Number) screenAlpha.getValue()).floatValue());
            long gradientTop = ColorConversions.fromArgb(Color.parseColor("#0E1828"));
            ComposeColor topColor = new ComposeColor(gradientTop);
            long gradientMiddle = ColorConversions.fromArgb(Color.parseColor("#080F1C"));
            ComposeColor middleColor = new ComposeColor(gradientMiddle);
            long gradientBottom = ColorConversions.fromArgb(Color.parseColor("#04090F"));
            // A three-stop vertical gradient, from gradientTop through gradientMiddle to
            // gradientBottom, painted behind the faded content.
            Modifier backgroundModifier = DecorationKt.background(rootModifier,
                    SharedDefaults.verticalGradient(ArraysKt.listOf(new ComposeColor[]{topColor, middleColor, new ComposeColor(gradientBottom)}), 0.0F, 0.0F, 14), null, 6);
            BiasAlignment center = Alignments.CENTER;
            composerImpl.startReplaceGroup(733328855);
            MeasurePolicy rootPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int rootKey = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
            MaterializedContent rootMaterializer = LayoutKt.materializerOf(backgroundModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
            UpdaterKt.set(composerImpl, setMeasurePolicy, rootPolicy);
            NodeSetter setLocalMap = ComposeUiNodeCompanion.SET_RESOLVED_LOCALS;
            UpdaterKt.set(composerImpl, setLocalMap, rootLocals);
            NodeSetter setCompositeKey = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.getInserting() || !CoreKt.areEqual(composerImpl.rememberedValue(), rootKey)) {
                ComposeHelpers.setCompositeKeyHash(rootKey, composerImpl, rootKey, setCompositeKey);
            }
            ComposeHelpers.materialize(0, rootMaterializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // The column centres its children vertically, so the stack of logo, title, grid and
            // toggle sits in the middle of the screen.
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            composerImpl.startReplaceGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, centerHorizontally, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int columnKey = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            MaterializedContent columnMaterializer = LayoutKt.materializerOf(modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterKt.set(composerImpl, setMeasurePolicy, columnPolicy);
            UpdaterKt.set(composerImpl, setLocalMap, columnLocals);
            if (composerImpl.getInserting() || !CoreKt.areEqual(composerImpl.rememberedValue(), columnKey)) {
                ComposeHelpers.setCompositeKeyHash(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            ComposeHelpers.materialize(0, columnMaterializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            Painter logo = PainterResources.painterResource(R.drawable.logo, composerImpl);
            float spacing = 48;
            // The logo is 48 dp high and drawn at 85% opacity, with no content description.
            ImageKt.Image(logo, null, AlphaKt.alpha(LayoutModifiers.height(modifier, spacing), 0.85F), null, null, 0.0F, null, composerImpl,
                    432, 120);
            UpdaterKt.Spacer(composerImpl, LayoutModifiers.height(modifier, 36));
            int titleGroupKey;
            int titleRes;
            // The title group key differs per mode, so switching modes swaps one string group for
            // the other and the slots after it stay aligned.
            if ((Boolean) isManageMode.getValue()) {
                titleGroupKey = 694861088;
                titleRes = R.string.profile_manage_title;
            } else {
                titleGroupKey = 694862720;
                titleRes = R.string.profile_who_watching;
            }
            AlignedTextKt.Text(ComposeShortcuts.groupedString(composerImpl, titleGroupKey, titleRes, composerImpl, false), null, ComposeColor.WHITE, TextUnits.sp(32), null, FontWeight.BOLD, null, TextUnits.sp(1), null,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl, 12782976, 0, 130898);
            UpdaterKt.Spacer(composerImpl, LayoutModifiers.height(modifier, spacing));
            // profileList and manageMode are read from state here, so a new emission or a mode
            // toggle recomposes this screen and hands fresh values to ProfileGrid. For example,
            // with 5 profiles canAddProfile is false, and with 4 it is true.
            List profileList = (List) profiles.getValue();
            boolean manageMode = (Boolean) isManageMode.getValue();
            // At most five profiles per account.
            boolean canAddProfile = ((List) profiles.getValue()).size() < 5;
            composerImpl.startReplaceGroup(-1746271574);
            boolean selectChanged = (dirtyAll & 0x380) == 256;
            Object selectSlot = composerImpl.rememberedValue();
            // The click action is rebuilt only when onProfileSelected's field reads changed (256).
            // It also captures isManageMode and profileForOptions, which never change identity.
            if (selectChanged || selectSlot == empty) {
                selectSlot = new ProfileClickAction(onProfileSelected, isManageMode, profileForOptions, 4);
                composerImpl.updateRememberedValue(selectSlot);
            }
            ActionCallback onProfileClick = (ActionCallback) selectSlot;
            Object deleteRequestSlot = ComposeShortcuts.switchRemembered(composerImpl, 5004770);
            if (deleteRequestSlot == empty) {
                // The delete request is a StateSetter over profileToDelete, built once. The grid's
                // delete callback therefore always reaches the same state object.
                deleteRequestSlot = new StateSetter(profileToDelete, 7);
                composerImpl.updateRememberedValue(deleteRequestSlot);
            }
            ActionCallback onDeleteRequest = (ActionCallback) deleteRequestSlot;
            Object addClickSlot = ComposeShortcuts.switchRemembered(composerImpl, 5004770);
            if (addClickSlot == empty) {
                // The add-click action holds showAddDialog and is built once. The grid's
                // onAddClick field is marked as settled in the flags passed below.
                addClickSlot = new DialogStateAction(showAddDialog, 16);
                composerImpl.updateRememberedValue(addClickSlot);
            }
            Function0 onAddClick = (Function0) addClickSlot;
            composerImpl.endReplaceGroup();
            // 0xd80000 is 0xc00000 | 0x180000. This fills the onAddClick and onProfileDelete
            // fields, both built only when their slots are empty. dirtyAll & 0x70 hands currentProfileId's
            // field on at the same position.
            ProfileGrid(profileList, currentProfileId, manageMode, canAddProfile, false, onProfileClick, onDeleteRequest, onAddClick, composerImpl,
                    dirtyAll & 0x70 | 0xd80000);
            UpdaterKt.Spacer(composerImpl, LayoutModifiers.height(modifier, spacing));
            composerImpl.startReplaceGroup(1849434622);
            Object manageRequesterSlot = composerImpl.rememberedValue();
            FocusRequester manageRequester = (FocusRequester) (manageRequesterSlot == empty ? ComposeRememberKt.rememberFocusRequester(composerImpl) : manageRequesterSlot);
            composerImpl.endReplaceGroup();
            RoundedCornerShape manageShape = RoundedCornerShapeKt.roundedCornerShape(4);
            composerImpl.startReplaceGroup(5004770);
            Object toggleSlot = composerImpl.rememberedValue();
            if (toggleSlot == empty) {
                // The manage toggle's action holds isManageMode and is built once. The title, the
                // grid mode and the toggle label all read the same state.
                toggleSlot = new DialogStateAction(isManageMode, 17);
                composerImpl.updateRememberedValue(toggleSlot);
            }
            Function0 toggleManage = (Function0) toggleSlot;
            composerImpl.endReplaceGroup();
            // Padding comes after the clickable, so the 24 by 10 dp padding lies inside the focus
            // outline drawn with the 4 dp rounded shape.
            Modifier manageModifier = LayoutModifiers.padding(FocusOutlineClickKt.focusableCombinedClickable(modifier, manageShape, manageRequester, toggleManage, null, null, null,
                    null, true, 0L, 3828), 24, 10);
            composerImpl.startReplaceGroup(733328855);
            MeasurePolicy managePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, false, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int manageKey = composerImpl.getCompoundKeyHash();
            CompositionLocalMap manageLocals = composerImpl.getCurrentCompositionLocalMap();
            MaterializedContent manageMaterializer = LayoutKt.materializerOf(manageModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterKt.set(composerImpl, setMeasurePolicy, managePolicy);
            UpdaterKt.set(composerImpl, setLocalMap, manageLocals);
            if (composerImpl.getInserting() || !CoreKt.areEqual(composerImpl.rememberedValue(), manageKey)) {
                ComposeHelpers.setCompositeKeyHash(manageKey, composerImpl, manageKey, setCompositeKey);
            }
            ComposeHelpers.materialize(0, manageMaterializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            int manageGroupKey;
            int manageRes;
            // The label reads profile_done_btn in manage mode and profile_edit_btn otherwise. Each
            // has its own group key so switching between them keeps later slots aligned.
            if ((Boolean) isManageMode.getValue()) {
                manageGroupKey = 1346458978;
                manageRes = R.string.profile_done_btn;
            } else {
                manageGroupKey = 1346460482;
                manageRes = R.string.profile_edit_btn;
            }
            AlignedTextKt.Text(ComposeShortcuts.groupedString(composerImpl, manageGroupKey, manageRes, composerImpl, false), null, ColorConversions.fromArgb(Color.parseColor("#B3B3B3")), TextUnits.sp(16),
                    null, FontWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026);
            ComposeHelpers.endNodeGroups(composerImpl, false, true, false, false);
            ComposeHelpers.endNodeGroups(composerImpl, false, true, false, false);
            // The add dialog appears while showAddDialog is true. The else branch opens an empty
            // group under a different key so the slots after it stay aligned.
            if ((Boolean) showAddDialog.getValue()) {
                Object dismissSlot = ComposeShortcuts.startGroupsRemembered(composerImpl, 1291997, 5004770);
                if (dismissSlot == empty) {
                    dismissSlot = new DialogStateAction(showAddDialog, 12);
                    composerImpl.updateRememberedValue(dismissSlot);
                }
                Function0 dismissAdd = (Function0) dismissSlot;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(-1746271574);
                // The create action captures the scope, the manager and the add flag. It is
                // rebuilt only if the scope or manager instance changes.
                boolean createChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(profileManager);
                Object createSlot = composerImpl.rememberedValue();
                if (createChanged || createSlot == empty) {
                    createSlot = new CreateProfileAction(coroutineScope, profileManager, showAddDialog, 0);
                    composerImpl.updateRememberedValue(createSlot);
                }
                Function3 onCreate = (Function3) createSlot;
                composerImpl.endReplaceGroup();
                // Defaults mask 7 omits name, emoji and colour, so ProfileSummary resolves them to
                // "", the first emoji and the first colour, and treats the dialog as new. 3072
                // fills the onDismiss field without a check, since dismissAdd is built once.
                ProfileSummary(null, null, 0L, dismissAdd, onCreate, composerImpl, 3072, 7);
            } else {
                composerImpl.startReplaceGroup(-9582555);
            }
            composerImpl.endReplaceGroup();
            // deleteTarget is read once and used for both the confirm action and the dialog, so
            // both refer to the same profile on a given pass.
            ProfileEntity deleteTarget = (ProfileEntity) profileToDelete.getValue();
            if (deleteTarget == null) {
                composerImpl.startReplaceGroup(1677388);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1677389);
                composerImpl.startReplaceGroup(-1224400529);
                // changed(deleteTarget) compares by equality, so choosing a different profile
                // rebuilds the confirm action around the new target.
                boolean confirmChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(profileManager) | composerImpl.changed(deleteTarget);
                Object confirmSlot = composerImpl.rememberedValue();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new DeleteProfileAction(coroutineScope, profileManager, deleteTarget, profileToDelete);
                    composerImpl.updateRememberedValue(confirmSlot);
                }
                Function0 onConfirmDelete = (Function0) confirmSlot;
                Object dismissSlot = ComposeShortcuts.switchRemembered(composerImpl, 5004770);
                if (dismissSlot == empty) {
                    dismissSlot = new DialogStateAction(profileToDelete, 13);
                    composerImpl.updateRememberedValue(dismissSlot);
                }
                Function0 dismissDelete = (Function0) dismissSlot;
                composerImpl.endReplaceGroup();
                // 384 is 0x180, which fills ProfileDeleteButton's onDismiss field without a check
                // because dismissDelete is built once. The confirm action still goes through the
                // normal comparison.
                ProfileDeleteButton(deleteTarget, onConfirmDelete, dismissDelete, composerImpl, 384);
                composerImpl.endReplaceGroup();
            }
            ProfileEntity editTarget = (ProfileEntity) profileToEdit.getValue();
            if (editTarget == null) {
                composerImpl.startReplaceGroup(2052798);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2052799);
                // The stored profile's name, emoji and colour become the dialog's initial values.
                // When profileToEdit returns to null, this group leaves the composition and takes
                // ProfileSummary's remembered states with it. The next edit therefore seeds again
                // from the stored profile.
                String displayName = editTarget.getDisplayName();
                String avatarEmoji = editTarget.getAvatarEmoji();
                long avatarColor = editTarget.getAvatarColor();
                composerImpl.startReplaceGroup(5004770);
                Object dismissSlot = composerImpl.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new DialogStateAction(profileToEdit, 14);
                    composerImpl.updateRememberedValue(dismissSlot);
                }
                Function0 dismissEdit = (Function0) dismissSlot;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(-1224400529);
                boolean saveChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(profileManager) | composerImpl.changed(editTarget);
                Object saveSlot = composerImpl.rememberedValue();
                if (saveChanged || saveSlot == empty) {
                    saveSlot = new UpdateProfileAction(coroutineScope, profileManager, editTarget, profileToEdit);
                    composerImpl.updateRememberedValue(saveSlot);
                }
                Function3 onSaveEdit = (Function3) saveSlot;
                composerImpl.endReplaceGroup();
                // Defaults 0 means all three values are passed explicitly. ProfileSummary still
                // decides create versus edit by name length alone.
                ProfileSummary(displayName, avatarEmoji, avatarColor, dismissEdit, onSaveEdit, composerImpl, 3072, 0);
                composerImpl.endReplaceGroup();
            }
            ProfileEntity optionsTarget = (ProfileEntity) profileForOptions.getValue();
            if (optionsTarget == null) {
                composerImpl.startReplaceGroup(2621400);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2621401);
                composerImpl.startReplaceGroup(-1746271574);
                // Both option actions are rebuilt when optionsTarget changes by equality. Each
                // captures profileForOptions and one further state: profileToEdit for the edit
                // action, profileToDelete for the delete action.
                boolean editChanged = composerImpl.changed(optionsTarget);
                Object editActionSlot = composerImpl.rememberedValue();
                if (editChanged || editActionSlot == empty) {
                    editActionSlot = new ProfileOptionAction(optionsTarget, profileForOptions, profileToEdit, 0);
                    composerImpl.updateRememberedValue(editActionSlot);
                }
                Function0 onEdit = (Function0) editActionSlot;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(-1746271574);
                boolean deleteChanged = composerImpl.changed(optionsTarget);
                Object deleteActionSlot = composerImpl.rememberedValue();
                if (deleteChanged || deleteActionSlot == empty) {
                    deleteActionSlot = new ProfileOptionAction(optionsTarget, profileForOptions, profileToDelete, 1);
                    composerImpl.updateRememberedValue(deleteActionSlot);
                }
                Function0 onDelete = (Function0) deleteActionSlot;
                Object dismissSlot = ComposeShortcuts.switchRemembered(composerImpl, 5004770);
                if (dismissSlot == empty) {
                    dismissSlot = new DialogStateAction(profileForOptions, 15);
                    composerImpl.updateRememberedValue(dismissSlot);
                }
                Function0 dismissOptions = (Function0) dismissSlot;
                composerImpl.endReplaceGroup();
                // 3072 fills ProfileItem's onDismiss field without a check, since dismissOptions
                // is built once. The edit and delete actions are compared normally.
                ProfileItem(optionsTarget, onEdit, onDelete, dismissOptions, composerImpl, 3072);
                composerImpl.endReplaceGroup();
            }
            // Closes the root box. The column and the manage box were closed just after the toggle
            // label, so the dialogs above were emitted directly inside this box.
            ComposeHelpers.endNodeGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProfileScreenRestart(profileManager, currentProfileId, onProfileSelected, onExit, changed));
        }
    }
}
