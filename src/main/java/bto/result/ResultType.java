package bto.result;

public enum ResultType {
  NONE
}
