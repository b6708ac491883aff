package app.iptv;

public final class EditorAction extends VJ implements WA {
    public final int kind;
    public final Qq0 controller;

    public EditorAction(Qq0 controller, int i) {
        super(0);
        this.kind = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 return true; kinds 4 to 6 also call j() and return xv0.a instead.
        switch (this.kind) {
            case 0:
                this.controller.k();
                return true;
            case 1:
                this.controller.f(true);
                return true;
            case 2:
                this.controller.b(true);
                return true;
            case 3:
                this.controller.d();
                return true;
            case 4: {
                Qq0 controller = this.controller;
                controller.b(true);
                controller.j();
                return xv0.a;
            }
            case 5: {
                Qq0 controller = this.controller;
                controller.d();
                controller.j();
                return xv0.a;
            }
            case 6: {
                Qq0 controller = this.controller;
                controller.k();
                controller.j();
                return xv0.a;
            }
            // Any kind outside 0 to 6 lands here.
            default: {
                Qq0 controller = this.controller;
                // Select the whole text and report the new value
                ar0 selected = Qq0.c(controller.i().a, Y00.b(0, controller.i().a.f.length()));
                ((XA) controller.c).invoke(selected);
                // The selected value's b is carried into controller.q before f(true) runs, keeping
                // the other fields of the old q.
                controller.q = ar0.a(controller.q, null, selected.b, 5);
                controller.f(true);
                return xv0.a;
            }
        }
    }
}
