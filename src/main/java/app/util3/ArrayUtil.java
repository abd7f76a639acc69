package app.util3;

/*************************************************************
 Array Utility Class
 - Static methods for array manipulation
 - String decoding helper
 ************************************************************/
public class ArrayUtil {

	/**Sets all indices of an int[] to the provided value*/
	public static void fill(int[] array, int value){
		for(int _i = 0, _jI = array.length; _i < _jI; _i++) {				// Loop through all elements
			array[_i] = value;												// Assign the value to current index
		}
	}

	/**Decodes a string by XOR-ing its characters with two alternating keys, starting from the end*/
	public static String xorDecode(Object obj) {
		String encoded = (String) obj;
		int len = encoded.length();
		char[] decoded = new char[len];

		int z = len - 1;
		while (z >= 0) {
			char c0 = encoded.charAt(z);
			int next = z - 1;
			decoded[z] = (char) (c0 ^ 0x2c);
			if (next < 0) {
				break;
			}
			z = next - 1;
			decoded[next] = (char) (encoded.charAt(next) ^ 0x10);
		}

		return new String(decoded);
	}

}
