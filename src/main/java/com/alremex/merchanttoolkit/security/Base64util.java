package com.alremex.merchanttoolkit.security;

/**
 * Static helpers that turn bytes into Base64 text and back, using the A-Z, a-z, 0-9, '+' and '/'
 * alphabet.
 */
public class Base64util
{
    // This class cannot be instantiated
    private Base64util() { }

    /**
     * encodes a byte[] array into a base64 encoded string.
     * @return a base64 encoded <code>String</code>.
     */
    public static final String encode( byte[] d )
    {
        if ( d == null )
        {
            return null;
        }
        // Two zero bytes of slack let the loop read i+1 and i+2 past the last real byte without
        // going out of bounds.
        byte data[] = new byte[ d.length+2];
        System.arraycopy( d, 0, data, 0, d.length );
        // Output length is four chars for every three padded bytes. For 4 input bytes, 6 / 3 * 4 =
        // 8 chars.
        byte dest[] = new byte[ ( data.length / 3 ) * 4 ];

        for ( int i = 0, j = 0; i < d.length; i += 3, j += 4 )
        {
            dest[ j ] = ( byte ) ( ( data[ i ] >>> 2 ) &  0x3F );
            dest[ j + 1 ] = ( byte ) ( ( ( data[ i ] << 4 ) & 0x3F ) | ( ( data[ i + 1 ] >>> 4 ) & 0x0F ) );
            dest[ j + 2 ] = ( byte ) ( ( ( data[ i + 1 ] << 2 ) & 0x3F ) | ( ( data[ i + 2 ] >>> 6 ) & 0x03 ) );
            dest[ j + 3 ] = ( byte ) ( data[ i + 2 ] & 0x3F );
        }
        // Turns each 6-bit value into its alphabet character.
        for ( int i  = 0; i < dest.length; i++ )
        {
            if ( dest[ i ] < 26 )
            {
                dest[ i ] = ( byte ) ( 'A' + dest[ i ] );
            }
            else if ( dest[ i ] < 52 )
            {
                dest[ i ] = ( byte ) ( 'a' + ( dest[ i ] - 26 ) );
            }
            else if ( dest[ i ] < 62 )
            {
                dest[ i ] = ( byte ) ( '0' + ( dest[ i ] - 52 ) );
            }
            else if ( dest[ i ] < 63 )
            {
                dest[ i ] = ( byte ) '+';
            }
            else
            {
                dest[ i ] = ( byte ) '/';
            }
        }
        // Positions past d.length*4/3 are filled with '='. For 4 bytes, 16 / 3 = 5, so indices 6
        // and 7 become '='.
        for ( int i = dest.length - 1; i > ( d.length * 4 ) / 3; i-- )
        {
            dest[i] = ( byte ) '=';
        }
        return new String( dest );
    }

    /**
     * encodes a String into a base64 encoded String.
     * @param s   a <code>String</code> to be encoded in base64.
     * @return a base64 encoded <code>String</code>.
     */
    public static final String encode( String s )
    {
        // Uses the platform default charset for the bytes.
        return encode( s.getBytes() );
    }
    /**
     * decodes a base64 encoded String into a byte[] array.
     * @param s   a <code>String</code> to be decoded from base64.
     * @return a base64 decoded <code>byte[]</code> array.
     */
    public static final byte[] decode( String s )
    {
        if ( s == null )
        {
            return null;
        }
        byte[] data = s.getBytes();
        return decode( data );
    }
    /**
     * decodes a base64 encoded byte[] array into a byte[] array.
     * @param data the <code>byte[]</code> array to be decode from base64.
     * @return a base64 decoded <code>byte[]</code> array.
     */
    public static final byte[] decode( byte[] data )
    {
        int length = data.length;
        // Skips the trailing '=' padding to find the real character count.
        while ( data[ length-1 ] == '=' )
        {
            length--;
        }
        // Output size is the real char count minus one for every four input chars. For "QQ==", 2 -
        // 1 = 1 byte.
        byte dest[] = new byte[ length - (data.length/4) ];
        // convert chars into their real 6-bit binary representations
        for ( int ci = 0; ci < data.length; ci++ )
        {
            if ( data[ ci ] == '=' )
            {
                data[ ci ] = 0;
            }
            else if ( data[ ci ] == '/' )
            {
                data[ ci ] = 63;
            }
            else if ( data[ ci ] == '+' )
            {
                data[ ci ] = 62;
            }
            else if ( data[ ci ] >= '0' && data[ ci ] <= '9' )
            {
                // '0' is 48, so adding 4 maps digits to 52..61.
                data[ ci ] = ( byte ) ( 4 + data[ ci ] );
            }
            else if ( data[ ci ] >= 'a' && data[ ci ] <= 'z' )
            {
                // 'a' is 97, so subtracting 71 maps lowercase letters to 26..51.
                data[ ci ] = ( byte ) ( data[ ci ] - 71 );
            }
            else if ( data[ ci ] >= 'A' && data[ ci ] <= 'Z' )
            {
                data[ ci ] = ( byte ) ( data[ ci ]-65 );
            }
        }
        int ci = 0;
        int di = 0;
        // Decodes whole groups of four chars into three bytes while at least three output bytes
        // remain.
        while ( di < dest.length - 2 )
        {
            dest[ di ] = ( byte ) ( ( ( data[ ci ] << 2) & 255 ) | ( ( data[ ci + 1 ] >>> 4) & 3 ) );
            dest[ di + 1 ] = ( byte ) ( ( ( data[ ci + 1 ] << 4 ) & 255 ) | ( ( data[ ci + 2 ] >>> 2 ) & 15 ) );
            dest[ di + 2 ] = ( byte ) ( ( ( data[ ci + 2 ] << 6 ) & 255 ) | ( data[ ci + 3 ] & 63 ) );
            di += 3;
            ci += 4;
            }

        // The last one or two bytes come from a partial group at the end.
        if ( di < dest.length )
        {
            dest[ di ] = ( byte ) ( ( ( data[ ci ] << 2 ) & 255 ) | ( ( data[ ci + 1 ] >>> 4 ) & 3 ) );
        }
        di++;

        if ( di < dest.length )
        {
            dest[ di ] = ( byte ) ( ( ( data[ ci + 1 ] << 4) & 255 ) | ( ( data[ ci + 2 ] >>> 2 ) & 15 ) );
        }

        return dest;
    }
}
