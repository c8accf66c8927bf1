package melvoRia;

public class Placeholder {
}
