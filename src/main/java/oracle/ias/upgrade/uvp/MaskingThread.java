package oracle.ias.upgrade.uvp;

/**
 * This class attempts to erase characters echoed to the console. 
 * 
 */
class MaskingThread implements Runnable 
{

        /**
         * Volatile so that a stopMasking() call from another thread is seen by the loop.
         */
        private volatile boolean m_go = true;

        /**
         * This is what is printed to the console to achieve an
         * approximation of character masking.
         */
        private static final char ECHO_CHAR = ' ';
	/**
	 * A backspace followed by a space overwrites the last character echoed.
	 */
	private static final String ECHO    = "\b ";


	/**
	 * @param prompt The prompt displayed to the user
	 */
	public
	MaskingThread(String prompt) 
	{
            System.out.print(prompt);
            // Padding so that the first backspaces erase these spaces rather than the prompt.
            System.out.print("  ");
	}

	/**
	 * Begin masking until asked to stop. Individual chars are blanked.
	 */
	@Override
	public
	void
	run() 
	{

            int priority = Thread.currentThread().getPriority();

            // Raised so the erase loop keeps up with typing; the finally block restores the old
            // priority.
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

            try 
            {
                while(m_go) 
                {

                    System.out.print(ECHO);

                    /* pause briefly between erasures */
                    try 
                    {
                        Thread.currentThread();
                        Thread.sleep(1);
                    } 
                    catch(InterruptedException iex) 
                    {
                        // Restores the interrupt flag and ends masking.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }

            } 
            finally 
            { 
                Thread.currentThread().setPriority(priority);
            }
	}
	
	/**
	 * Instruct the thread to stop masking.
	 */
	public
	void
	stopMasking() 
        {
		m_go = false;
	}
}
