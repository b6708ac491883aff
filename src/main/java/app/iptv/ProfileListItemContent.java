/*
 * Composes the item at one list index. It works out dirty flags and skips when the composer allows
 * it and nothing changed. Otherwise it reads the profile and focus requester at that index and
 * remembers a primary and a secondary click action keyed on their callback and the profile. It
 * then shows a ProfileCard with both actions and the selection state.
 */
package app.iptv;

import androidx.compose.ui.focus.FocusRequester;

import com.zaldetra.iptv.data.local.entity.ProfileEntity;

import java.util.List;

/**
 * Item content for a lazy list of profiles. position indexes both profiles and focusRequesters, so
 * focusRequesters needs at least as many entries as profiles.
 */
public final class ProfileListItemContent extends LambdaBase implements FourArgCallback {
  public final List profiles;
  public final String selectedId;
  public final boolean isActive;
  public final boolean isNewProfile;
  public final List focusRequesters;
  public final ActionCallback onPrimaryAction;
  public final ActionCallback onSecondaryAction;

  public ProfileListItemContent(List profiles, String selectedId, boolean isActive, boolean isNewProfile, List focusRequesters, ActionCallback onPrimaryAction, ActionCallback onSecondaryAction) {
    super(4);
    this.profiles = profiles;
    this.selectedId = selectedId;
    this.isActive = isActive;
    this.isNewProfile = isNewProfile;
    this.focusRequesters = focusRequesters;
    this.onPrimaryAction = onPrimaryAction;
    this.onSecondaryAction = onSecondaryAction;
  }

  @Override
  public final Object invoke(Object scope, Object index, Object composer, Object changed) {
    ListItemScope itemScope = (ListItemScope) scope;
    int position = ((Number) index).intValue();
    UiComposer uiComposer = (UiComposer) composer;
    int changedFlags = ((Number) changed).intValue();
    int dirty;
    // Clear low bits mean the caller gave no change state for the scope, so the composer is asked:
    // 4 if changed, 2 if not.
    if ((changedFlags & 0xe) == 0) {
      dirty = (((UiComposerImpl) uiComposer).changed(itemScope) ? 4 : 2) | changedFlags;
    } else {
      dirty = changedFlags;
    }
    UiComposerImpl skippingComposer;
    // Skip the item when neither the scope nor the index changed.
    if ((((changedFlags & 0x70) == 0 ? dirty | (((UiComposerImpl) uiComposer).changed(position) ? 32 : 16) : dirty) & 0x2db) == 146
        && (skippingComposer = (UiComposerImpl) uiComposer).getSkipping()) {
      // Skipping needs bits 2, 16 and 128 set and the other bits of 0x2db clear. For example,
      // changedFlags 128 with the scope and index unchanged gives 128|2|16 = 146.
      skippingComposer.skipToGroupEnd();
    } else {
      ProfileEntity profile = (ProfileEntity) this.profiles.get(position);
      UiComposerImpl composerImpl = (UiComposerImpl) uiComposer;
      // Three groups are opened, and each is closed before returning, which keeps the composer's
      // group nesting balanced.
      composerImpl.startReplaceableGroup(620542560);
      boolean selected = RuntimeHelpers.areEqual(profile.getId(), this.selectedId);
      FocusRequester focusRequester = (FocusRequester) this.focusRequesters.get(position);
      composerImpl.startReplaceableGroup(-1633490746);
      ActionCallback primaryCallback = this.onPrimaryAction;
      // The non-short-circuit | makes both changed calls run every time, because each one compares
      // against its own stored slot.
      boolean primaryChanged = composerImpl.changed(primaryCallback) | composerImpl.changed(profile);
      Object primaryRemembered = composerImpl.rememberedValue();
      EmptyMarker empty = ComposerConstants.EMPTY;
      // A new action is built on first composition, when the slot still holds the empty marker, or
      // when the callback or the profile changed. Otherwise ProfileCard gets the same instance as
      // before.
      if (primaryChanged || primaryRemembered == empty) {
        primaryRemembered = new ProfileCallbackAction(primaryCallback, profile, 0);
        composerImpl.updateRememberedValue(primaryRemembered);
      }
      NoArgCallback primaryAction = (NoArgCallback) primaryRemembered;
      composerImpl.endReplaceableGroup(false);
      composerImpl.startReplaceableGroup(-1633490746);
      ActionCallback secondaryCallback = this.onSecondaryAction;
      boolean secondaryChanged = composerImpl.changed(secondaryCallback) | composerImpl.changed(profile);
      Object secondaryRemembered = composerImpl.rememberedValue();
      if (secondaryChanged || secondaryRemembered == empty) {
        secondaryRemembered = new ProfileCallbackAction(secondaryCallback, profile, 1);
        composerImpl.updateRememberedValue(secondaryRemembered);
      }
      NoArgCallback secondaryAction = (NoArgCallback) secondaryRemembered;
      composerImpl.endReplaceableGroup(false);
      // Passing 0 gives ProfileCard no change information from this caller.
      ProfileScreens.ProfileCard(profile, selected, this.isActive, this.isNewProfile, focusRequester, primaryAction, secondaryAction, composerImpl.composer, 0);
      composerImpl.endReplaceableGroup(false);
    }
    return UnitValue.INSTANCE;
  }
}
