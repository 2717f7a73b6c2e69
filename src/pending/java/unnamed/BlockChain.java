/*
 * Stores a logical stream as a linked chain of blocks in a BlockStore, where each block's
 * successor is read and written through getNext and setNext. Reading walks the chain from
 * startBlock, either as data buffers through BlockBufferIterator or as block numbers through
 * BlockIndexIterator. ChainOutputStream overwrites the existing blocks in chain order, allocates
 * new ones once the old chain runs out, and on close frees the unused tail and ends the chain.
 * startBlock is shared state: the writer sets it when it allocates the first block of a new chain,
 * and only after that can iterator() read.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

// A block number of -2 marks the end of the chain, -1 an unused block.
public class BlockChain implements Iterable {

    /** the block table */
    public final BlockStore chainTable;

    /** the starting block */
    public int startBlock;

    public ChainOutputStream writer;

    /**
     * Construct a block chain starting at the given block number.
     *
     * @param blockStore the block manager
     * @param startBlock the number of the first block
     */
    public BlockChain(BlockStore blockStore, int startBlock)
    {
        this.chainTable = blockStore;
        this.startBlock = startBlock;
    }

    /**
     * Construct a block chain that has not been written to yet.
     *
     * @param blockStore the block manager
     */
    public BlockChain(BlockStore blockStore)
    {
        this.chainTable = blockStore;
        this.startBlock = -2;
    }

    @Override
    public final Iterator iterator()
    {
        // A start of -2 means the chain has no blocks yet, so the state-failure helper is called
        // and null is returned if that helper does not throw.
        if (startBlock == -2) {
            StateErrors.fail("Can't read from a new stream before it has been written to");
            return null;
        } else {
            return new BlockBufferIterator(startBlock);
        }
    }

    public class BlockBufferIterator
            implements Iterator {

        public final BlockStore.BlockIterator cursor;

        public int  nextBlock;

        public BlockBufferIterator(final int startBlock) {
            this.nextBlock = startBlock;
            try {
                if (false) { throw new IOException(); }
                cursor = chainTable.newIterator();
            } catch (IOException e) { CheckedExceptions.rethrow(e); throw new NullPointerException(); }
        }


        @Override
        public final boolean hasNext() {
            return nextBlock != -2;
        }

        /**
         * returns the next ByteBuffer.
         * @return a ByteBuffer of data if there is one.
         */
        @Override
        public final Object next()
        {
            if (hasNext()) {
                try {
                    if (false) { throw new IOException(); }
                    // The cursor is positioned before the block is read, and the successor is
                    // fetched after the read. For a chain 3 -> 7 -> -2, the first call returns
                    // block 3's buffer, the second returns block 7's, and then hasNext is false.
                    cursor.seek(nextBlock);
                    final ByteBuffer buffer = chainTable.readBlock(nextBlock);
                    nextBlock = chainTable.getNext(nextBlock);
                    return buffer;
                } catch (IOException e) { CheckedExceptions.rethrow(e); return null; }
            } else {
                // Reading past the -2 end marker calls the iteration-failure helper and does not
                // return data.
                IterationErrors.fail("Can't read past the end of the stream");
                return null;
            }
        }

        @Override
        public final void remove()
        {
            throw new UnsupportedOperationException();
        }
    } // end public class BlockBufferIterator implements Iterator

    public class BlockIndexIterator
            implements Iterator {

        public final BlockStore.BlockIterator cursor;
        public int nextIndex;

        public BlockIndexIterator(final int startBlock) {
            this.nextIndex = startBlock;
            try {
                if (false) { throw new IOException(); }
                cursor = chainTable.newIterator();
            } catch (IOException e) { CheckedExceptions.rethrow(e); throw new NullPointerException(); }
        }


        @Override
        public final boolean hasNext() {
            return nextIndex != -2;
        }

        /**
         * returns the next block index.
         * @return the number of the next block if there is one.
         */
        @Override
        public final Object next()
        {
            if (hasNext()) {
                cursor.seek(nextIndex);
                // The current number is captured before advancing, so the start block itself is
                // the first value returned, boxed as an Integer.
                final int index = nextIndex;
                nextIndex = chainTable.getNext(nextIndex);
                return index;
            } else {
                IterationErrors.fail("Can't read past the end of the stream");
                return null;
            }
        }

        @Override
        public final void remove()
        {
            throw new UnsupportedOperationException();
        }
    } // end public class BlockIndexIterator implements Iterator

    public class ChainOutputStream
            extends OutputStream {

        /**
         * currentBlock is the block now being filled, -2 before any write. nextBlock is the
         * old-chain block to reuse next, -2 once the old chain is used up.
         */
        public int         currentBlock;
        public int         nextBlock;
        public final byte[]                singleByte    = new byte[1];
        public final BlockStore.BlockIterator cursor;
        public       ByteBuffer           buffer;

        public ChainOutputStream() {
            cursor = chainTable.newIterator();
            currentBlock = -2;
            // Starting at the chain's first block makes writes reuse existing blocks before
            // allocating new ones. For a new chain this value is -2, so the first write allocates.
            nextBlock = startBlock;
        }

        @Override
        public final void write(final int b)
                throws IOException {
            // Keeps the low eight bits in the shared one-byte array; OutputStream.write(byte[])
            // then forwards to the three-argument write.
            singleByte[0] = (byte)(b & 0xFF);
            write(singleByte);
        }

        @Override
        public final void close() {
            // Free the blocks of the old chain that were not reused.
            final BlockChain oldchain = new BlockChain(chainTable, nextBlock);
            // Each successor is read before the block is marked unused with -1, because setNext
            // overwrites the pointer needed to move on.
            for (int b = oldchain.startBlock; b != -2; ) {
                cursor.seek(b);
                int next = oldchain.chainTable.getNext(b);
                oldchain.chainTable.setNext(b, -1);
                b = next;
            }
            oldchain.startBlock = -2;
            // Ends the chain after the last written block so the freed tail is no longer linked to
            // it.
            if (currentBlock != -2) { chainTable.setNext(currentBlock, -2); }
        }

        /** write bytes to the blockchain. Will extend if needed */
        @Override
        public final void write(final byte[] b, int off, int len)
                throws IOException {
            // Check preconditions.
            if (!(off >= 0 && off <= b.length && len >= 0 && off + len <= b.length && off + len >= 0)) { BoundsErrors.fail(); return; }
            // A zero length returns at once, so no block is allocated or switched.
            if (len != 0) {
                do {
                    // A new block is taken on the first write or when the current buffer is full.
                    // If blocks held 512 bytes, a 600-byte write would fill one buffer with 512
                    // bytes and move to a second for the other 88.
                    if (buffer == null || !buffer.hasRemaining()) {
                        int block;
                        if (nextBlock == -2) {
                            // The old chain is exhausted, so a fresh block is allocated, linked
                            // after the current block and marked as the end; the first block of a
                            // new chain also becomes startBlock.
                            block = chainTable.allocate();
                            cursor.seek(block);
                            nextBlock = -2;
                            if (currentBlock != -2) { chainTable.setNext(currentBlock, block); }
                            chainTable.setNext(block, -2);
                            if (startBlock == -2) { startBlock = block; }
                        } else {
                            // Reuses the next old block and remembers its successor for the
                            // following switch.
                            block = nextBlock;
                            cursor.seek(block);
                            nextBlock = chainTable.getNext(block);
                        }
                        // The previous block's buffer is handed back to the store before the next
                        // block's buffer is taken.
                        if (buffer != null) { chainTable.release(buffer); }
                        buffer = chainTable.bufferFor(block);
                        currentBlock = block;
                    }
                    // Copies only what fits in the current buffer, and the loop repeats until len
                    // reaches zero.
                    final int toWrite = Math.min(buffer.remaining(), len);
                    buffer.put(b, off, toWrite);
                    off += toWrite;
                    len -= toWrite;
                } while (len > 0);
            }
        }
    }

}
