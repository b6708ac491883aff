package app.iptv;

import android.content.res.Configuration;
import android.graphics.Color;

import com.zaldetra.iptv.data.local.entity.ProfileEntity;

import java.util.ArrayList;
import java.util.List;

import red.code.biopixel.R;

public abstract class ProfileScreens {
    /**
     * Element 0 is the default emoji used by ProfileSummary.
     */
    public static final List AVATAR_EMOJIS = DS.R(new String[]{"😊", "🎬", "🎮", "🎵", "⭐", "🎯", "🌟", "🎭", "🍿", "😎"});
    /**
     * Element 0 is the default colour in ProfileSummary; values are read back through
     * Number.longValue. Where profile colours are cast to int, only the low 32 bits survive:
     * 4279592384 becomes -15374912.
     */
    public static final List AVATAR_COLORS = DS.R(new Long[]{
        4279592384L, 4290190364L, 4279983648L, 4283045004L, 4293284096L,
        4278217052L, 4287106639L, 4281559326L, 4278214756L, 4283315246L
    });

    // Tile that opens the "add profile" dialog; grows and highlights while focused.
    public static final void AddProfileCard(sz interactionSource, WA onClick, ck composer, int changed) {
        hk composerImpl = (hk) composer;
        composerImpl.Y(539663100);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(interactionSource) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each parameter has a field: bits 1-2 for interactionSource and bits 4-5 for onClick. A
        // field holds 4 or 32 when it changed, and 2 or 16 when not. Skipping needs bit 0 clear
        // and both fields at "unchanged", which masked with 0x13 gives 18.
        if ((((changed & 0x30) == 0 ? dirty | (composerImpl.h(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composerImpl.E()) {
            composerImpl.R();
        } else {
            composerImpl.X(1849434622);
            Object focusSlot = composerImpl.M();
            ef empty = bk.a;
            // The focus flag is created only while the slot holds the bk.a marker; later calls
            // reuse the stored one.
            if (focusSlot == empty) {
                focusSlot = s10.n(Boolean.FALSE, ik0.i);
                composerImpl.i0(focusSlot);
            }
            jX isFocused = (jX) focusSlot;
            composerImpl.r(false);
            // Focus scales the tile from 1.0 to 1.1; the label "add_scale" names this animation.
            vm0 scale = w7.a(((Boolean) isFocused.getValue()).booleanValue() ? 1.1F : 1.0F, lT.a0(150, 0, null, 6), "add_scale",
                    composerImpl, 3120, 20);
            int unused = Qd.p;
            long accentColor = L00.p(Color.parseColor("#6984A9"));
            Rc centerHorizontally = Wt.r;
            vU modifier = vU.a;
            yU scaledModifier = b10.z(modifier, ((Number) scale.getValue()).floatValue());
            composerImpl.X(5004770);
            Object focusHandlerSlot = composerImpl.M();
            if (focusHandlerSlot == empty) {
                focusHandlerSlot = new StateSetter(isFocused, 2);
                composerImpl.i0(focusHandlerSlot);
            }
            XA onFocusChanged = (XA) focusHandlerSlot;
            composerImpl.r(false);
            yU clickableModifier = gz.b(scaledModifier, null, interactionSource, onClick, null, null, onFocusChanged, null, false, 0L, 3765);
            composerImpl.X(-483455358);
            IS columnPolicy = Ki.a(ha.c, centerHorizontally, composerImpl);
            composerImpl.X(-1323940314);
            int columnKey = composerImpl.P;
            w30 columnLocals = composerImpl.n();
            Xj.c.getClass();
            qk constructor = Wj.b;
            Kj columnMaterializer = bJ.z(clickableModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.l0();
            }
            t5 setMeasurePolicy = Wj.e;
            uY.u(composerImpl, setMeasurePolicy, columnPolicy);
            t5 setLocalMap = Wj.d;
            uY.u(composerImpl, setLocalMap, columnLocals);
            t5 setCompositeKey = Wj.f;
            // The key is written on insert, or when the stored value no longer equals columnKey.
            if (composerImpl.O || !vH.r(composerImpl.M(), columnKey)) {
                b8.q(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            b8.p(0, columnMaterializer, new qk0(composerImpl), composerImpl, 2058660585);
            long textSecondary = L00.p(Color.parseColor("#B3B3B3"));
            Tc center = Wt.k;
            yU sizedModifier = androidx.compose.foundation.layout.c.j(modifier, 120);
            float cornerRadius = 8;
            // Focus widens the border from 1 to 3 and switches it from grey to the accent colour.
            yU boxModifier = Po.d(androidx.compose.foundation.a.b(MB0.k(sizedModifier, Vc0.b(cornerRadius)), L00.p(Color.parseColor("#1E2E47")),
                    c80.o), ((Boolean) isFocused.getValue()).booleanValue() ? 3 : 1,
                    !((Boolean) isFocused.getValue()).booleanValue() ? L00.p(Color.parseColor("#444444")) : accentColor, Vc0.b(cornerRadius));
            composerImpl.X(733328855);
            IS boxPolicy = Jd.c(center, false, composerImpl);
            composerImpl.X(-1323940314);
            int boxKey = composerImpl.P;
            w30 boxLocals = composerImpl.n();
            Kj boxMaterializer = bJ.z(boxModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.l0();
            }
            uY.u(composerImpl, setMeasurePolicy, boxPolicy);
            uY.u(composerImpl, setLocalMap, boxLocals);
            if (composerImpl.O || !vH.r(composerImpl.M(), boxKey)) {
                b8.q(boxKey, composerImpl, boxKey, setCompositeKey);
            }
            b8.p(0, boxMaterializer, new qk0(composerImpl), composerImpl, 2058660585);
            // The "add" icon is built once and cached.
            iF addIcon = IA0.h;
            if (addIcon == null) {
                hF builder = new hF("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = Qw0.a;
                kl0 fill = new kl0(wi.b);
                GA path = new GA(1);
                path.i(19.0F, 13.0F);
                path.f(-6.0F);
                path.m(6.0F);
                path.f(-2.0F);
                path.m(-6.0F);
                path.e(5.0F);
                path.m(-2.0F);
                path.f(6.0F);
                path.l(5.0F);
                path.f(2.0F);
                path.m(6.0F);
                path.f(6.0F);
                path.m(2.0F);
                path.a();
                hF.a(builder, path.f, fill);
                addIcon = builder.b();
                IA0.h = addIcon;
            }
            String addLabel = G00.M(R.string.profile_add, composerImpl);
            // Focus turns icon and label to wi.c; otherwise both use the secondary grey.
            long iconTint = ((Boolean) isFocused.getValue()).booleanValue() ? wi.c : textSecondary;
            RE.a(addIcon, addLabel, androidx.compose.foundation.layout.c.j(modifier, 48), iconTint, composerImpl, 384, 0);
            b8.s(composerImpl, false, true, false, false);
            pr0.a(FK.x(modifier, 12, composerImpl, R.string.profile_add, composerImpl), null,
                    ((Boolean) isFocused.getValue()).booleanValue() ? wi.c : textSecondary, l10.u(14), null,
                    ((Boolean) isFocused.getValue()).booleanValue() ? iA.k : iA.i, null, 0L, null, new Pp0(3), 0L, 0, false,
                    0, 0, null, null, composerImpl, 3072, 0, 130514);
            b8.s(composerImpl, false, true, false, false);
        }
        A90 scope = composerImpl.v();
        if (scope != null) {
            // The stored lambda receives changed, not dirty, so every parameter is compared again
            // on a restart.
            scope.d = new AddProfileCardRestart(changed, 3, interactionSource, onClick);
        }
    }

    // Dialog offering edit and delete actions for a profile.
    public static final void ProfileItem(ProfileEntity profileEntity, WA onEdit, WA onDelete, WA onDismiss, ck composer, int changed) {
        hk composerImpl = (hk) composer;
        composerImpl.Y(-1219240182);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(profileEntity) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onEdit) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onDelete) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onDismiss) ? 2048 : 1024;
        }
        // Four fields at 0x6, 0x30, 0x180 and 0xc00. Skipping needs each at its "unchanged" value:
        // 2 + 16 + 128 + 1024 = 1170 (0x492), with bit 0 clear.
        if ((dirty & 0x493) == 1170 && composerImpl.E()) {
            composerImpl.R();
        } else {
            composerImpl.X(1849434622);
            Object cardSlot = composerImpl.M();
            ef empty = bk.a;
            // Each press source is created only while its slot is empty, then reused.
            sz cardPressed = (sz) (cardSlot == empty ? Wl.B(composerImpl) : cardSlot);
            Object deleteSlot = Wl.D(composerImpl, false, 1849434622);
            sz deletePressed = (sz) (deleteSlot == empty ? Wl.B(composerImpl) : deleteSlot);
            composerImpl.r(false);
            xv0 unit = xv0.a;
            composerImpl.X(5004770);
            Object effectSlot = composerImpl.M();
            if (effectSlot == empty) {
                effectSlot = new DelayedFocusEffect(cardPressed, null);
                composerImpl.i0(effectSlot);
            }
            bB effect = (bB) effectSlot;
            composerImpl.r(false);
            // The DelayedFocusEffect is keyed on unit only, so it starts once and does not restart with
            // new arguments.
            Dd.f(composerImpl, effect, unit);
            int unused = Qd.p;
            long defaultBg = L00.p(Color.parseColor("#162133"));
            long deleteBg = L00.p(Color.parseColor("#D32F2F"));
            L00.p(Color.parseColor("#444444"));
            long accentColor = L00.p(Color.parseColor("#6984A9"));
            // The (int) cast keeps the low 32 bits of the stored long, so values above 2^31 - 1
            // arrive as negative ints.
            long avatarColor = L00.p((int) profileEntity.getAvatarColor());
            composerImpl.X(1849434622);
            Object focusSlot = composerImpl.M();
            ik0 policy = ik0.i;
            if (focusSlot == empty) {
                focusSlot = s10.n(Boolean.FALSE, policy);
                composerImpl.i0(focusSlot);
            }
            jX isFocused = (jX) focusSlot;
            Object deleteFocusSlot = Wl.D(composerImpl, false, 1849434622);
            if (deleteFocusSlot == empty) {
                deleteFocusSlot = s10.n(Boolean.FALSE, policy);
                composerImpl.i0(deleteFocusSlot);
            }
            jX isDeleteFocused = (jX) deleteFocusSlot;
            composerImpl.r(false);
            // onDismiss's field sits in bits 10-11; shifting right by 9 moves it to bits 1-2.
            // Changed gives 2048 >> 9 = 4, unchanged gives 1024 >> 9 = 2. 0x1b0 fills the next two
            // fields.
            L00.t(onDismiss, new rr(23, false, false),
                    IA0.q(composerImpl, -1465293599, new ProfileOptionsDialogContent(defaultBg, avatarColor, profileEntity, accentColor, cardPressed, onEdit,
                            deleteBg, onDelete, isFocused, isDeleteFocused)), composerImpl,
                    dirty >> 9 & 0xe | 0x1b0, 0);
        }
        A90 scope = composerImpl.v();
        if (scope != null) {
            // changed, not dirty, is kept for the restart.
            scope.d = new ProfileScreenRestart(profileEntity, onEdit, onDelete, onDismiss, changed, 1);
        }
    }

    public static final void ProfileCard(ProfileEntity profileEntity, boolean isActive, boolean canDelete, boolean isFocused,
            sz interactionSource, WA onClick, WA onDelete, ck composer, int changed) {
        hk composerImpl = (hk) composer;
        composerImpl.Y(-1275624785);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(profileEntity) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(isActive) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(canDelete) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(isFocused) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.f(interactionSource) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.h(onClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.h(onDelete) ? 1048576 : 524288;
        }
        // Seven fields. 599186 is 0x92492, meaning every field reads "unchanged" and bit 0 is
        // clear.
        if ((dirty & 0x92493) == 599186 && composerImpl.E()) {
            composerImpl.R();
        } else {
            composerImpl.X(1849434622);
            Object focusSlot = composerImpl.M();
            ef empty = bk.a;
            if (focusSlot == empty) {
                focusSlot = s10.n(Boolean.FALSE, ik0.i);
                composerImpl.i0(focusSlot);
            }
            jX focusState = (jX) focusSlot;
            composerImpl.r(false);
            vm0 scale = w7.a(((Boolean) focusState.getValue()).booleanValue() ? 1.1F : 1.0F, lT.a0(150, 0, null, 6), "card_scale",
                    composerImpl, 3120, 20);
            // Same 32-bit truncation of the stored colour as in ProfileItem.
            long avatarColor = L00.p((int) profileEntity.getAvatarColor());
            int unused = Qd.p;
            long borderColor = L00.p(Color.parseColor("#6984A9"));
            long activeGreen = L00.p(Color.parseColor("#4CAF50"));
            // A focused card keeps the accent border. Unfocused, an active card gets green and an
            // inactive one wi.g.
            if (!(Boolean) focusState.getValue()) {
                if (isActive) {
                    borderColor = activeGreen;
                } else {
                    borderColor = wi.g;
                }
            }
            // Width is 3 when focused or active, otherwise 0, so an idle card shows no border.
            float borderWidth = !((Boolean) focusState.getValue()).booleanValue() && !isActive ? 0 : 3;
            if ((Boolean) focusState.getValue() && isActive) {
                wi.c(activeGreen, 0.18F);
            } else if (isActive) {
                wi.c(activeGreen, 0.1F);
            } else {
                int transparent = wi.i;
            }
            Rc centerHorizontally = Wt.r;
            vU modifier = vU.a;
            yU scaledModifier = b10.z(modifier, ((Number) scale.getValue()).floatValue());
            composerImpl.X(5004770);
            // The click lambda is rebuilt only when onClick's field reads 131072 (changed) or the
            // slot is still empty.
            boolean clickChanged = (0x70000 & dirty) == 131072;
            Object clickSlot = composerImpl.M();
            if (clickChanged || clickSlot == empty) {
                clickSlot = new ForwardingAction(5, onClick);
                composerImpl.i0(clickSlot);
            }
            WA onCardClick = (WA) clickSlot;
            composerImpl.r(false);
            composerImpl.X(-1746271574);
            int deleteDirty = dirty & 0x380000;
            // The long-click lambda captures profileEntity, onDelete and canDelete. It is rebuilt
            // when any of their fields reads "changed": 4, 256 or 1048576.
            boolean longClickChanged = ((dirty & 0x380) == 256) | ((dirty & 0xe) == 4) | (deleteDirty == 1048576);
            Object longClickSlot = composerImpl.M();
            if (longClickChanged || longClickSlot == empty) {
                longClickSlot = new ProfileLongClickAction(1, profileEntity, onDelete, canDelete);
                composerImpl.i0(longClickSlot);
            }
            WA onCardLongClick = (WA) longClickSlot;
            Object focusHandlerSlot = Wl.D(composerImpl, false, 5004770);
            if (focusHandlerSlot == empty) {
                focusHandlerSlot = new StateSetter(focusState, 6);
                composerImpl.i0(focusHandlerSlot);
            }
            XA onFocusChanged = (XA) focusHandlerSlot;
            composerImpl.r(false);
            yU cardModifier = gz.b(scaledModifier, null, interactionSource, onCardClick, onCardLongClick, null, onFocusChanged, null,
                    false, 0L, 3749);
            composerImpl.X(-483455358);
            IS columnPolicy = Ki.a(ha.c, centerHorizontally, composerImpl);
            composerImpl.X(-1323940314);
            int columnKey = composerImpl.P;
            w30 columnLocals = composerImpl.n();
            Xj.c.getClass();
            qk constructor = Wj.b;
            Kj columnMaterializer = bJ.z(cardModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.l0();
            }
            t5 setMeasurePolicy = Wj.e;
            uY.u(composerImpl, setMeasurePolicy, columnPolicy);
            t5 setLocalMap = Wj.d;
            uY.u(composerImpl, setLocalMap, columnLocals);
            t5 setCompositeKey = Wj.f;
            if (composerImpl.O || !vH.r(composerImpl.M(), columnKey)) {
                b8.q(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            b8.p(0, columnMaterializer, new qk0(composerImpl), composerImpl, 2058660585);
            Tc avatarAlignment = Wt.i;
            composerImpl.X(733328855);
            IS avatarPolicy = Jd.c(avatarAlignment, false, composerImpl);
            composerImpl.X(-1323940314);
            int avatarKey = composerImpl.P;
            w30 avatarLocals = composerImpl.n();
            Kj avatarMaterializer = bJ.z(modifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.l0();
            }
            uY.u(composerImpl, setMeasurePolicy, avatarPolicy);
            uY.u(composerImpl, setLocalMap, avatarLocals);
            if (composerImpl.O || !vH.r(composerImpl.M(), avatarKey)) {
                b8.q(avatarKey, composerImpl, avatarKey, setCompositeKey);
            }
            b8.p(0, avatarMaterializer, new qk0(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // Size follows the isFocused parameter (88 or 120), while scale, border and name style
            // follow the local focusState. The two can disagree.
            float cardSize = isFocused ? (float) 88 : 120;
            long emojiSize = l10.u(isFocused ? 34 : 48);
            Tc center = Wt.k;
            yU sizedModifier = androidx.compose.foundation.layout.c.j(modifier, cardSize);
            float cornerRadius = 8;
            yU clippedModifier = MB0.k(sizedModifier, Vc0.b(cornerRadius));
            VZ rectangle = c80.o;
            yU cardBoxModifier = Po.d(androidx.compose.foundation.a.b(clippedModifier, avatarColor, rectangle), borderWidth, borderColor,
                    Vc0.b(cornerRadius));
            composerImpl.X(733328855);
            IS cardPolicy = Jd.c(center, false, composerImpl);
            composerImpl.X(-1323940314);
            int cardKey = composerImpl.P;
            w30 cardLocals = composerImpl.n();
            Kj cardMaterializer = bJ.z(cardBoxModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.l0();
            }
            uY.u(composerImpl, setMeasurePolicy, cardPolicy);
            uY.u(composerImpl, setLocalMap, cardLocals);
            if (composerImpl.O || !vH.r(composerImpl.M(), cardKey)) {
                b8.q(cardKey, composerImpl, cardKey, setCompositeKey);
            }
            b8.p(0, cardMaterializer, new qk0(composerImpl), composerImpl, 2058660585);
            pr0.a(profileEntity.getAvatarEmoji(), null, 0L, emojiSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 0, 0, 131062);
            b8.s(composerImpl, false, true, false, false);
            // Badge marking the active profile (hidden in manage mode).
            if (isActive && !canDelete) {
                composerImpl.X(1913019115);
                // 24 wide badge, shifted 8 left and 8 up from its anchor.
                yU badgeSizeModifier = androidx.compose.foundation.layout.c.j(boxScope.a(modifier, Wt.g), 24);
                float badgeOffset = -8;
                yU badgeModifier = androidx.compose.foundation.a.b(MB0.k(androidx.compose.foundation.layout.a.h(badgeSizeModifier, badgeOffset,
                        badgeOffset), Vc0.a), activeGreen, rectangle);
                composerImpl.X(733328855);
                IS badgePolicy = Jd.c(center, false, composerImpl);
                composerImpl.X(-1323940314);
                int badgeKey = composerImpl.P;
                w30 badgeLocals = composerImpl.n();
                Kj badgeMaterializer = bJ.z(badgeModifier);
                composerImpl.a0();
                if (composerImpl.O) {
                    composerImpl.m(constructor);
                } else {
                    composerImpl.l0();
                }
                uY.u(composerImpl, setMeasurePolicy, badgePolicy);
                uY.u(composerImpl, setLocalMap, badgeLocals);
                if (composerImpl.O || !vH.r(composerImpl.M(), badgeKey)) {
                    b8.q(badgeKey, composerImpl, badgeKey, setCompositeKey);
                }
                badgeMaterializer.invoke(new qk0(composerImpl), composerImpl, Integer.valueOf(0));
                composerImpl.X(2058660585);
                iF activeIcon = Mu0.v();
                String activeLabel = G00.M(R.string.profile_active_label, composerImpl);
                long iconTint = wi.c;
                RE.a(activeIcon, activeLabel, androidx.compose.foundation.layout.c.j(modifier, 14), iconTint, composerImpl, 3456, 0);
                b8.s(composerImpl, false, true, false, false);
            } else {
                composerImpl.X(1895843503);
            }
            composerImpl.r(false);
            // Delete badge in manage mode; the main profile cannot be deleted.
            if (canDelete && !profileEntity.isMain()) {
                composerImpl.X(1913820961);
                // The x offset reuses cornerRadius (8), paired with -8 on y.
                yU badgeOffsetModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.j(modifier, 28), cornerRadius, -8);
                Uc0 circle = Vc0.a;
                yU badgeModifier = androidx.compose.foundation.a.b(MB0.k(badgeOffsetModifier, circle), L00.p(Color.parseColor("#D32F2F")),
                        rectangle);
                composerImpl.X(5004770);
                // Rebuilt only when onDelete's field reads 1048576; profileEntity does not matter
                // here.
                boolean deleteChanged = deleteDirty == 1048576;
                Object deleteSlot = composerImpl.M();
                if (deleteChanged || deleteSlot == empty) {
                    deleteSlot = new ForwardingAction(6, onDelete);
                    composerImpl.i0(deleteSlot);
                }
                WA onDeleteClick = (WA) deleteSlot;
                composerImpl.r(false);
                // Passing true to gz.b here, unlike the card itself, with the circle shape.
                yU deleteModifier = gz.b(badgeModifier, circle, null, onDeleteClick, null, null, null, null, true, 0L, 3830);
                composerImpl.X(733328855);
                IS badgePolicy = Jd.c(center, false, composerImpl);
                composerImpl.X(-1323940314);
                int badgeKey = composerImpl.P;
                w30 badgeLocals = composerImpl.n();
                Kj badgeMaterializer = bJ.z(deleteModifier);
                composerImpl.a0();
                if (composerImpl.O) {
                    composerImpl.m(constructor);
                } else {
                    composerImpl.l0();
                }
                uY.u(composerImpl, setMeasurePolicy, badgePolicy);
                uY.u(composerImpl, setLocalMap, badgeLocals);
                if (composerImpl.O || !vH.r(composerImpl.M(), badgeKey)) {
                    b8.q(badgeKey, composerImpl, badgeKey, setCompositeKey);
                }
                badgeMaterializer.invoke(new qk0(composerImpl), composerImpl, Integer.valueOf(0));
                composerImpl.X(2058660585);
                iF deleteIcon = Dd.I();
                String deleteLabel = G00.M(R.string.profile_btn_delete, composerImpl);
                long iconTint = wi.c;
                RE.a(deleteIcon, deleteLabel, androidx.compose.foundation.layout.c.j(modifier, 16), iconTint, composerImpl, 3456, 0);
                b8.s(composerImpl, false, true, false, false);
            } else {
                composerImpl.X(1895843503);
            }
            composerImpl.r(false);
            // Edit badge in manage mode.
            if (canDelete) {
                composerImpl.X(1914820866);
                // Offset -4 on x and 100 on y from the top of the avatar box.
                yU badgeModifier = androidx.compose.foundation.a.b(MB0.k(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.j(modifier,
                        28), -4, 100), Vc0.a), L00.p(Color.parseColor("#333333")), rectangle);
                composerImpl.X(733328855);
                IS badgePolicy = Jd.c(center, false, composerImpl);
                composerImpl.X(-1323940314);
                int badgeKey = composerImpl.P;
                w30 badgeLocals = composerImpl.n();
                Kj badgeMaterializer = bJ.z(badgeModifier);
                composerImpl.a0();
                if (composerImpl.O) {
                    composerImpl.m(constructor);
                } else {
                    composerImpl.l0();
                }
                uY.u(composerImpl, setMeasurePolicy, badgePolicy);
                uY.u(composerImpl, setLocalMap, badgeLocals);
                if (composerImpl.O || !vH.r(composerImpl.M(), badgeKey)) {
                    b8.q(badgeKey, composerImpl, badgeKey, setCompositeKey);
                }
                b8.p(0, badgeMaterializer, new qk0(composerImpl), composerImpl, 2058660585);
                // The "edit" icon is built once and cached.
                iF editIcon = uH.l;
                if (editIcon == null) {
                    hF builder = new hF("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = Qw0.a;
                    kl0 fill = new kl0(wi.b);
                    GA path = new GA(1);
                    path.i(3.0F, 17.25F);
                    path.l(21.0F);
                    path.f(3.75F);
                    path.g(17.81F, 9.94F);
                    path.h(-3.75F, -3.75F);
                    path.g(3.0F, 17.25F);
                    path.a();
                    path.i(20.71F, 7.04F);
                    path.c(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    path.h(-2.34F, -2.34F);
                    path.c(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    path.h(-1.83F, 1.83F);
                    path.h(3.75F, 3.75F);
                    path.h(1.83F, -1.83F);
                    path.a();
                    hF.a(builder, path.f, fill);
                    editIcon = builder.b();
                    uH.l = editIcon;
                }
                String editLabel = G00.M(R.string.profile_edit_btn, composerImpl);
                long iconTint = wi.c;
                RE.a(editIcon, editLabel, androidx.compose.foundation.layout.c.j(modifier, 14), iconTint, composerImpl, 3456, 0);
                b8.s(composerImpl, false, true, false, false);
            } else {
                composerImpl.X(1895843503);
            }
            composerImpl.r(false);
            b8.s(composerImpl, false, true, false, false);
            uY.a(composerImpl, androidx.compose.foundation.layout.c.h(modifier, 12));
            String displayName = profileEntity.getDisplayName();
            long nameColor = ((Boolean) focusState.getValue()).booleanValue() ? wi.c : L00.p(Color.parseColor("#B3B3B3"));
            long nameSize = l10.u(14);
            iA nameWeight = !((Boolean) focusState.getValue()).booleanValue() && !isActive ? iA.i : iA.k;
            pr0.a(displayName, androidx.compose.foundation.layout.c.o(modifier, 0.0F, 120, 1), nameColor, nameSize, null, nameWeight, null, 0L,
                    null, new Pp0(3), 0L, 2, false, 1, 0, null, null, composerImpl, 3120, 3120, 120272);
            // A second "active" label is shown under the name only for the active profile.
            if (isActive) {
                composerImpl.X(509922232);
                pr0.a(FK.x(modifier, 4, composerImpl, R.string.profile_active_label, composerImpl), null, activeGreen, l10.u(11), null, iA.j,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026);
            } else {
                composerImpl.X(489652169);
            }
            composerImpl.r(false);
            b8.s(composerImpl, false, true, false, false);
        }
        A90 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ProfileCardRestart(profileEntity, isActive, canDelete, isFocused, interactionSource, onClick, onDelete, changed);
        }
    }

    // Dialog for creating or editing a profile; an empty initial name means a new profile.
    public static final void ProfileSummary(String initialName, String initialEmoji, long initialColor, WA onDismiss, cB onSave,
            ck composer, int changed, int defaults) {
        hk composerImpl = (hk) composer;
        composerImpl.Y(1825010026);
        boolean isEditing = true;
        int nameDefault = defaults & 1;
        String name;
        int dirty;
        // A defaulted name marks its field with 6 (both bits), so it is never compared. A
        // defaulted emoji or colour is marked 16 or 128 without being compared.
        if (nameDefault != 0) {
            dirty = changed | 6;
            name = initialName;
        } else if ((changed & 6) == 0) {
            name = initialName;
            dirty = (composerImpl.f(initialName) ? 4 : 2) | changed;
        } else {
            name = initialName;
            dirty = changed;
        }
        String emoji;
        if ((changed & 0x30) == 0) {
            int emojiBits;
            if ((defaults & 2) == 0) {
                emoji = initialEmoji;
                if (composerImpl.f(initialEmoji)) {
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
            // composerImpl.e is consulted only for a colour the caller actually passed. A
            // defaulted colour always counts as 128.
            if ((defaults & 4) == 0 && composerImpl.e(initialColor)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            dirty |= colorBits;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onSave) ? 16384 : 8192;
        }
        // Five fields. 9362 is 0x2492, meaning all fields are "unchanged" and bit 0 is clear.
        if ((dirty & 0x2493) == 9362 && composerImpl.E()) {
            composerImpl.R();
        } else {
            composerImpl.T();
            // When bit 0 of changed is set and composerImpl.C() is false, the defaults are not
            // applied. name and emoji then keep the values passed in. Only the dirty fields of
            // defaulted parameters are cleared.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.R();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                // Defaults: empty name, first emoji and first colour.
                if (nameDefault != 0) {
                    name = "";
                }
                if ((defaults & 2) != 0) {
                    // Index 0 of both avatar lists is the default, so neither list may be empty.
                    emoji = (String) AVATAR_EMOJIS.get(0);
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    initialColor = ((Number) AVATAR_COLORS.get(0)).longValue();
                    dirty &= ~0x380;
                }
            }
            composerImpl.s();
            composerImpl.X(1849434622);
            Object nameSlot = composerImpl.M();
            ef empty = bk.a;
            ik0 policy = ik0.i;
            // Seeded from name only while the slot holds the empty marker. A later initialName
            // does not replace the stored text, and emoji and colour behave the same way.
            if (nameSlot == empty) {
                nameSlot = s10.n(name, policy);
                composerImpl.i0(nameSlot);
            }
            jX nameState = (jX) nameSlot;
            Object emojiSlot = Wl.D(composerImpl, false, 1849434622);
            if (emojiSlot == empty) {
                emojiSlot = s10.n(emoji, policy);
                composerImpl.i0(emojiSlot);
            }
            jX emojiState = (jX) emojiSlot;
            Object colorSlot = Wl.D(composerImpl, false, 1849434622);
            if (colorSlot == empty) {
                colorSlot = s10.n(initialColor, policy);
                composerImpl.i0(colorSlot);
            }
            jX avatarColor = (jX) colorSlot;
            Object pressedSlot = Wl.D(composerImpl, false, 1849434622);
            if (pressedSlot == empty) {
                pressedSlot = s10.n(Boolean.FALSE, policy);
                composerImpl.i0(pressedSlot);
            }
            jX isPressed = (jX) pressedSlot;
            Object focusSlot = Wl.D(composerImpl, false, 1849434622);
            if (focusSlot == empty) {
                focusSlot = s10.n(Boolean.FALSE, policy);
                composerImpl.i0(focusSlot);
            }
            jX isFocused = (jX) focusSlot;
            composerImpl.r(false);
            // isEditing stays true for any non-empty starting name. Only an empty name, including
            // the defaulted "", gives the create variant.
            if (name.length() <= 0) {
                isEditing = false;
            }
            String defaultName = G00.M(R.string.profile_default_name, composerImpl);
            int unused = Qd.p;
            long accentColor = L00.p(Color.parseColor("#6984A9"));
            long fieldColor = L00.p(Color.parseColor("#1E2E47"));
            long avatarBg = L00.p(Color.parseColor("#162133"));
            long bgInactive = L00.p(Color.parseColor("#1E2E47"));
            long hintColor = L00.p(Color.parseColor("#888888"));
            long borderColor = L00.p(Color.parseColor("#444444"));
            composerImpl.X(1849434622);
            Object addSlot = composerImpl.M();
            sz addPressed = (sz) (addSlot == empty ? Wl.B(composerImpl) : addSlot);
            Object editSlot = Wl.D(composerImpl, false, 1849434622);
            sz editPressed = (sz) (editSlot == empty ? Wl.B(composerImpl) : editSlot);
            Object disabledSlot = Wl.D(composerImpl, false, 1849434622);
            sz disabledPressed = (sz) (disabledSlot == empty ? Wl.B(composerImpl) : disabledSlot);
            composerImpl.r(false);
            xv0 unit = xv0.a;
            composerImpl.X(5004770);
            Object effectSlot = composerImpl.M();
            if (effectSlot == empty) {
                effectSlot = new DelayedFocusEffect(addPressed, null);
                composerImpl.i0(effectSlot);
            }
            bB effect = (bB) effectSlot;
            composerImpl.r(false);
            // Keyed on unit only, so the DelayedFocusEffect runs once for the dialog's lifetime.
            Dd.f(composerImpl, effect, unit);
            // As in ProfileItem, onDismiss's field (bits 10-11) is shifted right by 9 into the
            // first field.
            L00.t(onDismiss, new rr(23, false, false),
                    IA0.q(composerImpl, -1983468109,
                    new ProfileEditDialogContent(fieldColor, isEditing, accentColor, borderColor, hintColor, addPressed, avatarColor, emojiState, nameState,
                            bgInactive, avatarBg, editPressed, onDismiss, disabledPressed, defaultName, onSave, isPressed, isFocused)),
                    composerImpl, dirty >> 9 & 0xe | 0x1b0, 0);
        }
        A90 scope = composerImpl.v();
        if (scope != null) {
            // name and emoji carry the values chosen above, defaults included, together with the
            // original defaults mask.
            scope.d = new ProfileSummaryRestart(name, emoji, initialColor, onDismiss, onSave, changed, defaults);
        }
    }

    // Dialog confirming deletion of a profile.
    public static final void ProfileDeleteButton(ProfileEntity profileEntity, WA onConfirm, WA onDismiss, ck composer, int changed) {
        hk composerImpl = (hk) composer;
        composerImpl.Y(1198313032);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(profileEntity) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onConfirm) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onDismiss) ? 256 : 128;
        }
        // Three fields. 146 is 0x92, meaning all "unchanged" and bit 0 clear.
        if ((dirty & 0x93) == 146 && composerImpl.E()) {
            composerImpl.R();
        } else {
            composerImpl.X(1849434622);
            Object pressedSlot = composerImpl.M();
            ef empty = bk.a;
            sz pressed = (sz) (pressedSlot == empty ? Wl.B(composerImpl) : pressedSlot);
            Object focusedSlot = Wl.D(composerImpl, false, 1849434622);
            sz focused = (sz) (focusedSlot == empty ? Wl.B(composerImpl) : focusedSlot);
            composerImpl.r(false);
            xv0 unit = xv0.a;
            composerImpl.X(5004770);
            Object effectSlot = composerImpl.M();
            if (effectSlot == empty) {
                effectSlot = new DelayedFocusEffect(pressed, null);
                composerImpl.i0(effectSlot);
            }
            bB effect = (bB) effectSlot;
            composerImpl.r(false);
            // Keyed on unit only, so the DelayedFocusEffect runs once.
            Dd.f(composerImpl, effect, unit);
            int unused = Qd.p;
            long avatarBg = L00.p(Color.parseColor("#162133"));
            long deleteBg = L00.p(Color.parseColor("#D32F2F"));
            long borderInactive = L00.p(Color.parseColor("#444444"));
            long textSecondary = L00.p(Color.parseColor("#B3B3B3"));
            L00.t(onDismiss, new rr(23, false, false),
                    IA0.q(composerImpl, 562961489, new ProfileDeleteDialogContent(avatarBg, profileEntity, textSecondary, borderInactive, pressed, onDismiss,
                            deleteBg, focused, onConfirm)), composerImpl,
                    dirty >> 6 & 0xe | 0x1b0, 0);
        }
        A90 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ProfileDeleteButtonRestart(profileEntity, onConfirm, onDismiss, changed, 2);
        }
    }

    public static final void ProfileGrid(List list, String str, boolean isManageMode, boolean canDelete, boolean compact,
            XA onProfileClick, XA onProfileDelete, WA onAddClick, ck composer, int changed) {
        hk composerImpl = (hk) composer;
        composerImpl.Y(634374234);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(str) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(isManageMode) ? 256 : 128;
        }
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composerImpl.g(canDelete) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composerImpl.h(onProfileClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composerImpl.h(onProfileDelete) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyAll |= composerImpl.h(onAddClick) ? 8388608 : 4194304;
        }
        // Skipping needs bit 0 clear and every field reading "unchanged": 0x492492 is 4793490. The
        // compact field is always forced to 0x6000, so compact never stops a skip.
        if ((dirtyAll & 0x492493) == 4793490 && composerImpl.E()) {
            composerImpl.R();
        } else {
            int size = list.size();
            composerImpl.X(5004770);
            // The sources are rebuilt whenever the profile count changes. Every profile then gets
            // a new sz, even profiles that stayed in the list.
            boolean sizeChanged = composerImpl.d(size);
            Object pressedSlot = composerImpl.M();
            ef empty = bk.a;
            // One interaction source per profile plus one for the "add" tile.
            if (sizeChanged || pressedSlot == empty) {
                // One more source than profiles; the last index belongs to the "add" tile.
                int count = list.size() + 1;
                ArrayList sources = new ArrayList<>(count);
                pressedSlot = sources;
                for (int index = 0; index < count; index++) {
                    sources.add(new sz());
                }
                composerImpl.i0(pressedSlot);
            }
            List pressedStates = (List) pressedSlot;
            composerImpl.r(false);
            Integer profileCount = list.size();
            composerImpl.X(-1633490746);
            boolean effectChanged = composerImpl.h(list) | composerImpl.h(pressedStates);
            Object effectSlot = composerImpl.M();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new FirstProfileFocusEffect(list, pressedStates, null);
                composerImpl.i0(effectSlot);
            }
            bB effect = (bB) effectSlot;
            composerImpl.r(false);
            // Keyed on the count, so the FirstProfileFocusEffect restarts when profiles are added or removed,
            // not when one is edited in place.
            Dd.f(composerImpl, effect, profileCount);
            f20 padding = androidx.compose.foundation.layout.a.b(40, 0.0F, 2);
            ik0 arrangement = ha.a;
            fa spacing = new fa(24);
            Sc alignment = Wt.p;
            composerImpl.X(-1224400529);
            boolean contentChanged = (dirtyAll & 0x70) == 32 | composerImpl.h(list) | (dirtyAll & 0x380) == 256
                    | (0xe000 & dirtyAll) == 16384 | composerImpl.h(pressedStates) | (0x70000 & dirtyAll) == 131072
                    | (0x380000 & dirtyAll) == 1048576 | (dirtyAll & 0x1c00) == 2048 | (dirtyAll & 0x1c00000) == 8388608;
            Object contentSlot = composerImpl.M();
            if (contentChanged || contentSlot == empty) {
                ProfileGridContent content = new ProfileGridContent(list, canDelete, str, isManageMode, false, pressedStates, onProfileClick, onProfileDelete,
                        onAddClick);
                composerImpl.i0(content);
                contentSlot = content;
            }
            XA content = (XA) contentSlot;
            composerImpl.r(false);
            Ec0.i(null, null, padding, false, spacing, alignment, null, false, content, composerImpl, 221568, 203);
            // compact is reset before the restart lambda is built, so a restart always passes
            // false whatever the caller gave.
            compact = false;
        }
        A90 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ProfileGridRestart(list, str, isManageMode, canDelete, compact, onProfileClick, onProfileDelete, onAddClick, changed);
        }
    }

    public static final void ProfileSelectionScreen(ProfileManager profileManager, String str, XA onProfileSelected, WA onExit,
            ck composer, int changed) {
        vH.I(profileManager, "profileManager");
        vH.I(onProfileSelected, "onProfileSelected");
        vH.I(onExit, "onExit");
        hk composerImpl = (hk) composer;
        composerImpl.Y(2009494999);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(profileManager) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(str) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onProfileSelected) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composerImpl.h(onExit) ? 2048 : 1024) : dirty;
        // Four fields. 1170 is 0x492, as in ProfileItem.
        if ((dirtyAll & 0x493) == 1170 && composerImpl.E()) {
            composerImpl.R();
        } else {
            composerImpl.X(1849434622);
            Object profilesSlot = composerImpl.M();
            ef empty = bk.a;
            // The account id is read once, when the slot is first filled. A later change of
            // session account does not re-query while this slot is kept.
            if (profilesSlot == empty) {
                String accountId = profileManager.session.getAccountId();
                profilesSlot = profileManager.profileDao.getProfilesForAccount(accountId);
                composerImpl.i0(profilesSlot);
            }
            sy allProfiles = (sy) profilesSlot;
            composerImpl.r(false);
            // Ju.f is the value shown before the query first emits.
            vm0 profiles = s10.d(allProfiles, Ju.f, null, composerImpl, 2);
            int screenWidthDp = ((Configuration) composerImpl.k(H5.a)).screenWidthDp;
            composerImpl.X(1849434622);
            Object manageSlot = composerImpl.M();
            ik0 policy = ik0.i;
            if (manageSlot == empty) {
                manageSlot = s10.n(Boolean.FALSE, policy);
                composerImpl.i0(manageSlot);
            }
            jX isManageMode = (jX) manageSlot;
            Object addDialogSlot = Wl.D(composerImpl, false, 1849434622);
            if (addDialogSlot == empty) {
                addDialogSlot = s10.n(Boolean.FALSE, policy);
                composerImpl.i0(addDialogSlot);
            }
            jX showAddDialog = (jX) addDialogSlot;
            Object deleteSlot = Wl.D(composerImpl, false, 1849434622);
            if (deleteSlot == empty) {
                deleteSlot = s10.n(null, policy);
                composerImpl.i0(deleteSlot);
            }
            jX profileToDelete = (jX) deleteSlot;
            Object editSlot = Wl.D(composerImpl, false, 1849434622);
            if (editSlot == empty) {
                editSlot = s10.n(null, policy);
                composerImpl.i0(editSlot);
            }
            jX profileToEdit = (jX) editSlot;
            Object optionsSlot = Wl.D(composerImpl, false, 1849434622);
            if (optionsSlot == empty) {
                optionsSlot = s10.n(null, policy);
                composerImpl.i0(optionsSlot);
            }
            jX profileForOptions = (jX) optionsSlot;
            composerImpl.r(false);
            composerImpl.X(773894976);
            composerImpl.X(-492369756);
            Object scopeSlot = composerImpl.M();
            if (scopeSlot == empty) {
                Am am = Dd.w(composerImpl);
                CoroutineScopeHolder scopeHolder = new CoroutineScopeHolder(am);
                composerImpl.i0(scopeHolder);
                scopeSlot = scopeHolder;
            }
            composerImpl.r(false);
            // The scope is created once and held in CoroutineScopeHolder, so the lambdas below keep the same scope
            // across calls.
            Am coroutineScope = ((CoroutineScopeHolder) scopeSlot).f;
            Object visibleSlot = Wl.D(composerImpl, false, 1849434622);
            if (visibleSlot == empty) {
                visibleSlot = s10.n(Boolean.FALSE, policy);
                composerImpl.i0(visibleSlot);
            }
            jX isVisible = (jX) visibleSlot;
            composerImpl.r(false);
            xv0 unit = xv0.a;
            composerImpl.X(5004770);
            Object effectSlot = composerImpl.M();
            if (effectSlot == empty) {
                effectSlot = new ScreenRevealEffect(isVisible, null);
                composerImpl.i0(effectSlot);
            }
            bB effect = (bB) effectSlot;
            composerImpl.r(false);
            Dd.f(composerImpl, effect, unit);
            // The screen fades from 0 to 1 once isVisible turns true; the label is "screen_alpha".
            vm0 screenAlpha = w7.a(((Boolean) isVisible.getValue()).booleanValue() ? 1.0F : 0.0F, lT.a0(400, 0, null, 6),
                    "screen_alpha", composerImpl, 3120, 20);
            composerImpl.X(-1633490746);
            // The back handler is rebuilt only when onExit's field reads 2048 (changed).
            boolean exitChanged = (dirtyAll & 0x1c00) == 2048;
            Object backSlot = composerImpl.M();
            if (exitChanged || backSlot == empty) {
                backSlot = new ProfileBackAction(onExit, isManageMode, 1);
                composerImpl.i0(backSlot);
            }
            WA onBack = (WA) backSlot;
            composerImpl.r(false);
            lT.a(false, onBack, composerImpl, 0, 1);
            vU modifier = vU.a;
            yU rootModifier = uH.i(androidx.compose.foundation.layout.c.d(modifier, 1.0F), ((Number) screenAlpha.getValue()).floatValue());
            int unused = Qd.p;
            long gradientTop = L00.p(Color.parseColor("#0E1828"));
            wi topColor = new wi(gradientTop);
            long gradientMiddle = L00.p(Color.parseColor("#080F1C"));
            wi middleColor = new wi(gradientMiddle);
            long gradientBottom = L00.p(Color.parseColor("#04090F"));
            yU backgroundModifier = androidx.compose.foundation.a.a(rootModifier,
                    ik0.w(DS.R(new wi[]{topColor, middleColor, new wi(gradientBottom)}), 0.0F, 0.0F, 14), null, 6);
            Tc center = Wt.k;
            composerImpl.X(733328855);
            IS rootPolicy = Jd.c(center, false, composerImpl);
            composerImpl.X(-1323940314);
            int rootKey = composerImpl.P;
            w30 rootLocals = composerImpl.n();
            Xj.c.getClass();
            qk constructor = Wj.b;
            Kj rootMaterializer = bJ.z(backgroundModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.l0();
            }
            t5 setMeasurePolicy = Wj.e;
            uY.u(composerImpl, setMeasurePolicy, rootPolicy);
            t5 setLocalMap = Wj.d;
            uY.u(composerImpl, setLocalMap, rootLocals);
            t5 setCompositeKey = Wj.f;
            if (composerImpl.O || !vH.r(composerImpl.M(), rootKey)) {
                b8.q(rootKey, composerImpl, rootKey, setCompositeKey);
            }
            b8.p(0, rootMaterializer, new qk0(composerImpl), composerImpl, 2058660585);
            Rc centerHorizontally = Wt.r;
            da verticalArrangement = ha.d;
            composerImpl.X(-483455358);
            IS columnPolicy = Ki.a(verticalArrangement, centerHorizontally, composerImpl);
            composerImpl.X(-1323940314);
            int columnKey = composerImpl.P;
            w30 columnLocals = composerImpl.n();
            Kj columnMaterializer = bJ.z(modifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.l0();
            }
            uY.u(composerImpl, setMeasurePolicy, columnPolicy);
            uY.u(composerImpl, setLocalMap, columnLocals);
            if (composerImpl.O || !vH.r(composerImpl.M(), columnKey)) {
                b8.q(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            b8.p(0, columnMaterializer, new qk0(composerImpl), composerImpl, 2058660585);
            l20 logo = a00.t(R.drawable.logo, composerImpl);
            float spacing = 48;
            MB0.b(logo, null, uH.i(androidx.compose.foundation.layout.c.h(modifier, spacing), 0.85F), null, null, 0.0F, null, composerImpl,
                    432, 120);
            uY.a(composerImpl, androidx.compose.foundation.layout.c.h(modifier, 36));
            int titleGroupKey;
            int titleRes;
            // Title and the manage button text both follow isManageMode. Each branch uses its own
            // group key.
            if ((Boolean) isManageMode.getValue()) {
                titleGroupKey = 694861088;
                titleRes = R.string.profile_manage_title;
            } else {
                titleGroupKey = 694862720;
                titleRes = R.string.profile_who_watching;
            }
            pr0.a(b8.g(composerImpl, titleGroupKey, titleRes, composerImpl, false), null, wi.c, l10.u(32), null, iA.h, null, l10.u(1), null,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl, 12782976, 0, 130898);
            uY.a(composerImpl, androidx.compose.foundation.layout.c.h(modifier, spacing));
            List profileList = (List) profiles.getValue();
            boolean manageMode = (Boolean) isManageMode.getValue();
            // At most five profiles per account.
            boolean canAddProfile = ((List) profiles.getValue()).size() < 5;
            composerImpl.X(-1746271574);
            // The selection handler is rebuilt only when onProfileSelected's field reads 256.
            boolean selectChanged = (dirtyAll & 0x380) == 256;
            Object selectSlot = composerImpl.M();
            if (selectChanged || selectSlot == empty) {
                selectSlot = new ProfileClickAction((Object) onProfileSelected, (Object) isManageMode, (Object) profileForOptions, 4);
                composerImpl.i0(selectSlot);
            }
            XA onProfileClick = (XA) selectSlot;
            Object deleteRequestSlot = Wl.D(composerImpl, false, 5004770);
            if (deleteRequestSlot == empty) {
                deleteRequestSlot = new StateSetter(profileToDelete, 7);
                composerImpl.i0(deleteRequestSlot);
            }
            XA onDeleteRequest = (XA) deleteRequestSlot;
            Object addClickSlot = Wl.D(composerImpl, false, 5004770);
            if (addClickSlot == empty) {
                addClickSlot = new DialogStateAction(showAddDialog, 16);
                composerImpl.i0(addClickSlot);
            }
            WA onAddClick = (WA) addClickSlot;
            composerImpl.r(false);
            // 0xd80000 is 0xc00000 | 0x180000. This fills the onAddClick and onProfileDelete
            // fields, both built only when their slots are empty. dirtyAll & 0x70 hands str's
            // field on at the same position.
            ProfileGrid(profileList, str, manageMode, canAddProfile, false, onProfileClick, onDeleteRequest, onAddClick, composerImpl,
                    dirtyAll & 0x70 | 0xd80000);
            uY.a(composerImpl, androidx.compose.foundation.layout.c.h(modifier, spacing));
            composerImpl.X(1849434622);
            Object pressedSlot = composerImpl.M();
            sz pressed = (sz) (pressedSlot == empty ? Wl.B(composerImpl) : pressedSlot);
            composerImpl.r(false);
            Uc0 manageShape = Vc0.b(4);
            composerImpl.X(5004770);
            Object toggleSlot = composerImpl.M();
            if (toggleSlot == empty) {
                toggleSlot = new DialogStateAction(isManageMode, 17);
                composerImpl.i0(toggleSlot);
            }
            WA toggleManage = (WA) toggleSlot;
            composerImpl.r(false);
            yU manageModifier = androidx.compose.foundation.layout.a.l(gz.b(modifier, manageShape, pressed, toggleManage, null, null, null,
                    null, true, 0L, 3828), 24, 10);
            composerImpl.X(733328855);
            IS managePolicy = Jd.c(Wt.g, false, composerImpl);
            composerImpl.X(-1323940314);
            int manageKey = composerImpl.P;
            w30 manageLocals = composerImpl.n();
            Kj manageMaterializer = bJ.z(manageModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.l0();
            }
            uY.u(composerImpl, setMeasurePolicy, managePolicy);
            uY.u(composerImpl, setLocalMap, manageLocals);
            if (composerImpl.O || !vH.r(composerImpl.M(), manageKey)) {
                b8.q(manageKey, composerImpl, manageKey, setCompositeKey);
            }
            b8.p(0, manageMaterializer, new qk0(composerImpl), composerImpl, 2058660585);
            int manageGroupKey;
            int manageRes;
            if ((Boolean) isManageMode.getValue()) {
                manageGroupKey = 1346458978;
                manageRes = R.string.profile_done_btn;
            } else {
                manageGroupKey = 1346460482;
                manageRes = R.string.profile_edit_btn;
            }
            pr0.a(b8.g(composerImpl, manageGroupKey, manageRes, composerImpl, false), null, L00.p(Color.parseColor("#B3B3B3")), l10.u(16),
                    null, iA.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026);
            b8.s(composerImpl, false, true, false, false);
            b8.s(composerImpl, false, true, false, false);
            // The add dialog is shown only while showAddDialog is true; dismissAdd is built only
            // once.
            if ((Boolean) showAddDialog.getValue()) {
                Object dismissSlot = Wl.C(composerImpl, 1291997, 5004770);
                if (dismissSlot == empty) {
                    dismissSlot = new DialogStateAction(showAddDialog, 12);
                    composerImpl.i0(dismissSlot);
                }
                WA dismissAdd = (WA) dismissSlot;
                composerImpl.r(false);
                composerImpl.X(-1746271574);
                boolean createChanged = composerImpl.h(coroutineScope) | composerImpl.h(profileManager);
                Object createSlot = composerImpl.M();
                if (createChanged || createSlot == empty) {
                    // Rebuilt when coroutineScope or profileManager change.
                    createSlot = new CreateProfileAction(coroutineScope, profileManager, showAddDialog, 0);
                    composerImpl.i0(createSlot);
                }
                cB onCreate = (cB) createSlot;
                composerImpl.r(false);
                // Defaults 7 sets all three default bits, and 3072 (0xc00) fills only the
                // onDismiss field. Bit 0 of changed is clear, so the defaults are applied: the
                // name becomes "" and the dialog opens in create mode.
                ProfileSummary(null, null, 0L, dismissAdd, onCreate, composerImpl, 3072, 7);
            } else {
                composerImpl.X(-9582555);
            }
            composerImpl.r(false);
            // A null target means no delete dialog. The two group keys keep the branches apart.
            ProfileEntity deleteTarget = (ProfileEntity) profileToDelete.getValue();
            if (deleteTarget == null) {
                composerImpl.X(1677388);
                composerImpl.r(false);
            } else {
                composerImpl.X(1677389);
                composerImpl.X(-1224400529);
                // Rebuilt when the target profile changes, so confirming always acts on the
                // profile shown.
                boolean confirmChanged = composerImpl.h(coroutineScope) | composerImpl.h(profileManager) | composerImpl.f(deleteTarget);
                Object confirmSlot = composerImpl.M();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new DeleteProfileAction(coroutineScope, profileManager, deleteTarget, profileToDelete);
                    composerImpl.i0(confirmSlot);
                }
                WA onConfirmDelete = (WA) confirmSlot;
                Object dismissSlot = Wl.D(composerImpl, false, 5004770);
                if (dismissSlot == empty) {
                    dismissSlot = new DialogStateAction(profileToDelete, 13);
                    composerImpl.i0(dismissSlot);
                }
                WA dismissDelete = (WA) dismissSlot;
                composerImpl.r(false);
                // 384 (0x180) fills only the onDismiss field.
                ProfileDeleteButton(deleteTarget, onConfirmDelete, dismissDelete, composerImpl, 384);
                composerImpl.r(false);
            }
            ProfileEntity editTarget = (ProfileEntity) profileToEdit.getValue();
            if (editTarget == null) {
                composerImpl.X(2052798);
                composerImpl.r(false);
            } else {
                composerImpl.X(2052799);
                String displayName = editTarget.getDisplayName();
                String avatarEmoji = editTarget.getAvatarEmoji();
                long avatarColor = editTarget.getAvatarColor();
                composerImpl.X(5004770);
                Object dismissSlot = composerImpl.M();
                if (dismissSlot == empty) {
                    dismissSlot = new DialogStateAction(profileToEdit, 14);
                    composerImpl.i0(dismissSlot);
                }
                WA dismissEdit = (WA) dismissSlot;
                composerImpl.r(false);
                composerImpl.X(-1224400529);
                // Rebuilt when the edited profile changes, so saving writes to the profile being
                // edited.
                boolean saveChanged = composerImpl.h(coroutineScope) | composerImpl.h(profileManager) | composerImpl.f(editTarget);
                Object saveSlot = composerImpl.M();
                if (saveChanged || saveSlot == empty) {
                    saveSlot = new UpdateProfileAction(coroutineScope, profileManager, editTarget, profileToEdit);
                    composerImpl.i0(saveSlot);
                }
                cB onSaveEdit = (cB) saveSlot;
                composerImpl.r(false);
                // Defaults 0 passes the stored values unchanged. A profile whose display name is
                // empty would open this dialog in create mode.
                ProfileSummary(displayName, avatarEmoji, avatarColor, dismissEdit, onSaveEdit, composerImpl, 3072, 0);
                composerImpl.r(false);
            }
            // A non-null profileForOptions shows the edit/delete menu for that profile.
            ProfileEntity optionsTarget = (ProfileEntity) profileForOptions.getValue();
            if (optionsTarget == null) {
                composerImpl.X(2621400);
                composerImpl.r(false);
            } else {
                composerImpl.X(2621401);
                composerImpl.X(-1746271574);
                // Both actions are rebuilt when the menu's target profile changes.
                boolean editChanged = composerImpl.f(optionsTarget);
                Object editActionSlot = composerImpl.M();
                if (editChanged || editActionSlot == empty) {
                    // The last argument picks the action variant, 0 here and 1 for delete. Each
                    // variant receives the state to set.
                    editActionSlot = new ProfileOptionAction(optionsTarget, profileForOptions, profileToEdit, 0);
                    composerImpl.i0(editActionSlot);
                }
                WA onEdit = (WA) editActionSlot;
                composerImpl.r(false);
                composerImpl.X(-1746271574);
                boolean deleteChanged = composerImpl.f(optionsTarget);
                Object deleteActionSlot = composerImpl.M();
                if (deleteChanged || deleteActionSlot == empty) {
                    deleteActionSlot = new ProfileOptionAction(optionsTarget, profileForOptions, profileToDelete, 1);
                    composerImpl.i0(deleteActionSlot);
                }
                WA onDelete = (WA) deleteActionSlot;
                Object dismissSlot = Wl.D(composerImpl, false, 5004770);
                if (dismissSlot == empty) {
                    dismissSlot = new DialogStateAction(profileForOptions, 15);
                    composerImpl.i0(dismissSlot);
                }
                WA dismissOptions = (WA) dismissSlot;
                composerImpl.r(false);
                // 3072 (0xc00) fills only the onDismiss field.
                ProfileItem(optionsTarget, onEdit, onDelete, dismissOptions, composerImpl, 3072);
                composerImpl.r(false);
            }
            b8.s(composerImpl, false, true, false, false);
        }
        A90 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ProfileScreenRestart(profileManager, str, onProfileSelected, onExit, changed);
        }
    }
}
