/*
 * Keeps only an MD5 checksum of the string it is given, not the string itself, and hands out a
 * string built from a SHA checksum of that stored checksum.
 */
package oracle.ias.upgrade.uvp;

import oracle.security.misc.Checksum;

/**
 * Holds a password in checksum form.
 * 
 */

public
class PasswordCache
{
    /**
     * Checksum of the password 
     */
    private byte[] savedPassword = null;
    
    public
    PasswordCache(String clear)
    {
        byte []key = null;
        
        try {
            savedPassword = Checksum.MD5(String.valueOf(clear).getBytes(),key);
        } 
        catch ( Exception x) 
        {
            // A failed checksum leaves the field null.
            savedPassword = null;
        }
    }
       
    public
    String
    getValue()
    {
        byte []key = null;
        
        try { 
            return new String(Checksum.SHA(savedPassword,key));
        } 
        catch(Exception x) 
        {
            return "";
        }
    }
}
