package backend;

/** Backend stand-in: endpoints of one area of the app (see Backend). */
final class PeriodApi implements Backend.Api {
    @Override
    public void register(Backend b) {
    }
}
