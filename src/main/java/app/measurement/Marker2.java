package app.measurement;

public interface Marker2 {
}
