package garsaVio;

public class Info extends belreDor.VGhgT8f_lestar_2 {
}
