/*
 * Maps a kind number to one selection command on a TextFieldSelectionManager, so a single function
 * type can back every toolbar or menu action. Kinds 0 to 6 paste, enter selection mode, copy or
 * cut; any other kind selects all the text.
 */
package app.iptv;

import androidx.compose.ui.text.TextRangeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditorAction extends Lambda<Object> implements Function0<Object> {
    /**
     * Fixed at construction, so a given instance always runs the same command.
     */
    public final int kind;
    public final TextFieldSelectionManager controller;

    public EditorAction(TextFieldSelectionManager controller, int kind) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 return true; kinds 4 to 6 also call hideSelectionToolbar() and return Unit instead.
        switch (this.kind) {
            case 0:
                this.controller.paste();
                return true;
            case 1:
                this.controller.enterSelectionMode(true);
                return true;
            case 2:
                this.controller.copy(true);
                return true;
            case 3:
                this.controller.cut();
                return true;
            case 4: {
                TextFieldSelectionManager controller = this.controller;
                controller.copy(true);
                controller.hideSelectionToolbar();
                return Unit.INSTANCE;
            }
            case 5: {
                TextFieldSelectionManager controller = this.controller;
                controller.cut();
                controller.hideSelectionToolbar();
                return Unit.INSTANCE;
            }
            case 6: {
                TextFieldSelectionManager controller = this.controller;
                controller.paste();
                controller.hideSelectionToolbar();
                return Unit.INSTANCE;
            }
            default: {
                TextFieldSelectionManager controller = this.controller;
                // Select the whole text and report the new value
                TextFieldValue selected = TextFieldSelectionManager.createTextFieldValue(controller.getValue().annotatedString, TextRangeKt.TextRange(0, controller.getValue().annotatedString.getText().length()));
                // The owner gets the fully selected value first, before oldValue is updated and
                // selection mode starts.
                controller.onValueChange.invoke(selected);
                // The selected value's selection is carried into controller.oldValue before
                // enterSelectionMode(true) runs, keeping the other fields of the old value.
                controller.oldValue = TextFieldValue.copy(controller.oldValue, null, selected.selection, 5);
                controller.enterSelectionMode(true);
                return Unit.INSTANCE;
            }
        }
    }
}
