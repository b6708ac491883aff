/*
 * Wraps one target object behind several unrelated interfaces and chooses its role through an
 * integer type code. Each constructor sets a matching type and target, and each method casts the
 * target to the class it needs. A method called on a wrapper built for another role fails with a
 * ClassCastException. The roles include a SQLite driver and bound query, swipe dismissal,
 * soft-keyboard show and hide, spring animation specs, a thread pool and a key-to-scopes map. In
 * that map a key holds either a single scope or a ScopeHashSet of scopes, and add, remove and
 * removeScope keep that shape.
 */
package app.iptv

import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.core.view.ViewCompat
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.driver.SupportSQLiteConnection

import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.common.base.Splitter

import java.util.WeakHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Wraps a single [target] object; which role it plays is selected by [type].
 */
open class ObjectWrapper : ConnectionPoolSupport, SplitStrategy, DatabaseDriver, SqlQuery, ViewCommand,
    VectorAnimationSpec, FloatAnimations {

    /**
     * This code is fixed at construction; get and the Int constructor branch on it.
     */
    val type: Int
    var target: Any? = null

    constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }

    override fun isInfinite(): Boolean {
        return false
    }

    /**
     * Accepts the request only when it names the helper's database. With no configured name, only
     * ":memory:" passes. Otherwise a full match or a match on the last path segment passes, so
     * "/data/app/db/main.db" and "main.db" are accepted. The connection always wraps the helper's
     * writable database.
     */
    override fun open(fileName: String): SQLiteConnection {
        val openHelper = target as SupportSQLiteOpenHelper
        val databaseName = openHelper.databaseName
        if (databaseName == null) {
            if (fileName != ":memory:") {
                throw IllegalArgumentException(
                    "This driver is configured to open an in-memory database but a file-based named '$fileName' was requested."
                )
            }
        } else if (databaseName != fileName &&
            databaseName.substringAfterLast('/') != fileName.substringAfterLast('/')
        ) {
            throw IllegalArgumentException(
                "This driver is configured to open a database named '${openHelper.databaseName}' but '$fileName' was requested."
            )
        }
        return SupportSQLiteConnection(openHelper.writableDatabase)
    }

    /**
     * Only a view the behavior agrees to dismiss is moved. It shifts by its full width and becomes
     * fully transparent.
     */
    override fun perform(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(view)) {
            val isRtl = ViewCompat.getLayoutDirection(view) == 1
            val direction = behavior.swipeDirection
            // Direction 0 under right-to-left layout, or direction 1 under left-to-right layout,
            // moves the view left. Every other case, including any other direction value, moves it
            // right.
            view.offsetLeftAndRight(
                if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width
            )
            view.alpha = 0.0f
            return true
        }
        return false
    }

    override fun iterator(splitter: Splitter, toSplit: CharSequence): Iterator<*> {
        // Splitting always starts at offset 0 of the given text.
        return SplitIterator(this, splitter, toSplit, 0)
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // This and the other delegating animation methods need the AnimationSpecAdapter target set
        // by the three-argument spring constructor.
        return (target as AnimationSpecAdapter).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getSql(): String {
        return (target as BoundQuery).sql
    }

    /**
     * The index is ignored, and the same spec comes back for every index.
     */
    override fun get(index: Int): FloatAnimationSpec {
        return when (type) {
            15 -> target as FloatSpringSpec
            else -> target as FloatAnimationSpec
        }
    }

    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (target as AnimationSpecAdapter).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (target as AnimationSpecAdapter).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        return (target as AnimationSpecAdapter).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun hasConnectionPool(): Boolean {
        return true
    }

    /** Associates [scope] with [key], collecting several scopes of one key in a set. */
    fun add(key: Any?, scope: Any?) {
        val map = target as ScopeHashMap
        // A negative result means the key is absent, and its bitwise inverse is the slot to insert
        // into.
        val index = map.findInsertIndex(key)
        val inserting = index < 0
        val existing = if (inserting) null else map.values[index]
        // A lone scope is stored bare and is upgraded to a ScopeHashSet when a second, different
        // instance arrives. Adding the same instance again leaves the bare value unchanged.
        var value = scope
        if (existing != null) {
            value = if (existing is ScopeHashSet) {
                existing.add(scope)
                existing
            } else if (existing !== scope) {
                val set = ScopeHashSet()
                set.add(existing)
                set.add(scope)
                set
            } else {
                existing
            }
        }
        if (inserting) {
            // For example, an index of -4 inverts to slot 3.
            val insertIndex = index.inv()
            map.keys[insertIndex] = key
            map.values[insertIndex] = value
        } else {
            map.values[index] = value
        }
    }

    fun hide() {
        // A wrapper with no view does nothing; the flags value 0 requests a plain hide.
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    // Intentionally empty.
    fun release() {}

    fun remove(key: Any?, scope: Any?): Boolean {
        val map = target as ScopeHashMap
        // An absent key returns false. A set whose last scope is removed takes its key out of the
        // map.
        val value = map.get(key) ?: return false
        if (value is ScopeHashSet) {
            val removed = value.remove(scope)
            if (removed && value.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        // A bare value is compared with equals here, while removeScope compares by identity.
        if (value == scope) {
            map.remove(key)
            return true
        }
        return false
    }

    /** Removes [scope] from every key, dropping keys that are left without scopes. */
    fun removeScope(scope: Any?) {
        val map = target as ScopeHashMap
        val metadata = map.metadata
        // The scan runs over whole metadata words up to the second-to-last one. A table whose
        // metadata has fewer than two words is not scanned.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Each metadata word describes eight slots; skip groups without a full slot.
                if (((slot.inv() shl 7) and slot and GROUP_MASK) != GROUP_MASK) {
                    // On every word before the last, (i - lastIndex) is negative, its inverse is
                    // non-negative and the shift gives 0, so 8 slots are read. On the last word
                    // the difference is 0, its inverse is -1 and the shift gives 1, so only 7
                    // slots are read.
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        // A metadata byte below 128 marks an occupied slot, and the slot index is
                        // the word number times eight plus the byte position.
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val value = map.values[index]
                            val shouldRemove = if (value is ScopeHashSet) {
                                val elements = value.elements
                                val setMetadata = value.metadata
                                val setLastIndex = setMetadata.size - 2
                                // The inner loop walks the set's own metadata in the same way and
                                // removes each element that is this exact instance.
                                if (setLastIndex >= 0) {
                                    var k = 0
                                    while (true) {
                                        var setSlot = setMetadata[k]
                                        if (((setSlot.inv() shl 7) and setSlot and GROUP_MASK) != GROUP_MASK) {
                                            val setSlotCount = 8 - ((k - setLastIndex).inv() ushr 31)
                                            for (n in 0 until setSlotCount) {
                                                if ((setSlot and 0xffL) < 128L) {
                                                    val elementIndex = (k shl 3) + n
                                                    if (elements[elementIndex] === scope) {
                                                        value.removeElementAt(elementIndex)
                                                    }
                                                }
                                                setSlot = setSlot shr 8
                                            }
                                            if (setSlotCount != 8) {
                                                break
                                            }
                                        }
                                        if (k == setLastIndex) {
                                            break
                                        }
                                        k++
                                    }
                                }
                                // A set emptied by this pass, or a bare value identical to the
                                // scope, removes the whole entry.
                                value.isEmpty()
                            } else {
                                value === scope
                            }
                            if (shouldRemove) {
                                map.removeValueAt(index)
                            }
                        }
                        // Shifting by 8 moves the next slot's byte into the low position.
                        slot = slot shr 8
                    }
                    // A short group means the last word was just read, so the scan ends.
                    if (slotCount != 8) {
                        return
                    }
                }
                if (i == lastIndex) {
                    return
                }
                i++
            }
        }
    }

    override fun bindTo(program: SupportSQLiteProgram) {
        val query = target as BoundQuery
        val length = query.bindingTypes.size
        // SQLite parameters are numbered from 1, so slot 0 of the binding arrays is never bound.
        // Codes 1 to 5 map to long, double, string, blob and null, and any other code binds
        // nothing. A null stored string or blob throws here.
        for (index in 1 until length) {
            when (query.bindingTypes[index]) {
                1 -> program.bindLong(index, query.longBindings[index])
                2 -> program.bindDouble(index, query.doubleBindings[index])
                3 -> program.bindString(index, query.stringBindings[index]!!)
                4 -> program.bindBlob(index, query.blobBindings[index]!!)
                5 -> program.bindNull(index)
            }
        }
    }

    fun show() {
        val view = target as View? ?: return
        // For a view that is not a text editor, the focused view in its window is used. An editor,
        // or any view in edit mode, takes focus itself.
        var focusTarget: View? = if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            view.rootView.findFocus()
        } else {
            view.requestFocus()
            view
        }
        if (focusTarget == null) {
            // If nothing has focus, the root content view is used instead.
            focusTarget = view.rootView.findViewById(android.R.id.content)
        }
        // The request is posted only while the window has focus; otherwise nothing happens.
        if (focusTarget != null && focusTarget.hasWindowFocus()) {
            focusTarget.post(SoftInputRunnable(focusTarget, 0))
        }
    }

    constructor(type: Int) {
        this.type = type
        // Code 13 leaves the target null, and 14 uses a weak-keyed map. Every other code gets a
        // ScopeHashMap, which add, remove and removeScope require.
        when (type) {
            13 -> {}
            14 -> target = WeakHashMap<Any?, Any?>()
            else -> target = ScopeHashMap()
        }
    }

    constructor(configuration: Configuration) {
        type = 5
        target = ConfiguredValue(DefaultConfiguration.instance, configuration)
    }

    constructor(openHelper: SupportSQLiteOpenHelper) {
        type = 7
        target = openHelper
    }

    constructor(view: View) {
        type = 4
        // From API level 30 a controller based on window insets is used. Earlier levels wrap the
        // view as type 3, whose show and hide act on it directly.
        target = if (Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsKeyboardController(3, view)
            controller.view = view
            controller
        } else {
            ObjectWrapper(3, view)
        }
    }

    constructor(threadFactory: ThreadFactory) {
        type = 10
        // No core threads and an unbounded maximum with a SynchronousQueue hand each task straight
        // to a thread. A new thread is made when none is idle, and idle threads end after 60
        // seconds.
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }

    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimationVector?) {
        type = 17
        // Without a visibility threshold, this falls back to a type 15 wrapper, whose get returns
        // a float spring with a threshold of 0.01.
        val animations: Any = if (visibilityThreshold != null) {
            ThresholdSpringAnimations(dampingRatio, stiffness, visibilityThreshold)
        } else {
            ObjectWrapper(dampingRatio, stiffness)
        }
        target = AnimationSpecAdapter(9, animations)
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        type = 15
        target = FloatSpringSpec(dampingRatio, stiffness, 0.01f)
    }

    companion object {
        // Equals 0x8080808080808080: the high bit of each of the eight metadata bytes.
        private const val GROUP_MASK = -0x7f7f7f7f7f7f7f80L

        @JvmStatic
        fun copyFrom(bytes: ByteArray, access: KeyAccess?): ObjectWrapper {
            // A missing access object is rejected before any bytes are copied.
            if (access == null) {
                throw NullPointerException("SecretKeyAccess required")
            }
            // The bytes are copied through ImmutableBytes.copyFrom and wrapped with type 2.
            return ObjectWrapper(2, ImmutableBytes.copyFrom(bytes))
        }
    }
}
