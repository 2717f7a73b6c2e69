/*
 * Manages 64-byte small blocks packed into the big blocks of a block file system. The small-block
 * data is a chain of big blocks starting at the root entry's start block. Its allocation tables
 * are held in blocks, and the header records where their own big-block chain starts and how many
 * blocks it has. getBlock reads a small block and extends the data chain when needed,
 * allocateBlock finds or adds a free table entry, and getNextBlock and setNextBlock read and write
 * the links between small blocks.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.NoSuchElementException;

public class SmallBlockStore extends BlockStore {
    public final BlockFileSystem filesystem;
    public final List<BlockAllocationTable> blocks;
    public BlockChain stream;
    public final StoreHeader header;
    public final RootEntry root;

    public SmallBlockStore(BlockFileSystem fileSystem, RootEntry rootEntry,
                           List<BlockAllocationTable> bAT, StoreHeader storeHeader) {
        this.filesystem = fileSystem;
        this.blocks = bAT;
        this.header = storeHeader;

        if (rootEntry == null) {
            ValidationHelper.fail("Invalid argument to POIFSMiniStore: root is null");
            // throw null raises a NullPointerException if fail returns normally.
            throw null;
        }

        this.root = rootEntry;
        // A start block of -2 means the stream has no big blocks yet.
        this.stream = new BlockChain(fileSystem, root.startBlock.value);
    }

    @Override
    public final ByteBuffer getBlock(int index) throws IOException {
        boolean isNewStream = this.stream.startBlock == -2;
        if (!isNewStream) {
            try {
                // A NoSuchElementException here means the index lies past the current chain, so
                // the code falls through and adds a big block.
                return readBlock(index);
            } catch (NoSuchElementException ignored) {
            }
        }
        BlockFileSystem blockFileSystem = this.filesystem;
        int newBlock = blockFileSystem.allocateBlock();
        blockFileSystem.getBlock(newBlock);
        if (isNewStream) {
            // For a new stream, the root's start block is pointed at the new block so the chain
            // can be found from the root.
            RootEntry rootProperty = blockFileSystem.propertyTable.getRoot();
            rootProperty.setStartBlock(newBlock);
            this.stream = new BlockChain(blockFileSystem, newBlock);
        } else {
            // Walks the chain, claiming each block on the iterator, until it reaches the link
            // holding -2, which marks the last block.
            BlockStore.BlockIterator iterator = blockFileSystem.newIterator();
            int block = this.stream.startBlock;
            while (true) {
                iterator.claim(block);
                int next = blockFileSystem.getNextBlock(block);
                if (next == -2) {
                    break;
                }
                block = next;
            }
            blockFileSystem.setNextBlock(block, newBlock);
        }
        // The new block becomes the chain's end.
        blockFileSystem.setNextBlock(newBlock, -2);
        // Retries with the longer chain. Each pass adds one big block, so an index several big
        // blocks past the end recurses once per missing block.
        return getBlock(index);
    }

    @Override
    public final ByteBuffer readBlock(int index) {
        // With 512-byte big blocks, index 9 gives byte 576, which is big block 1 of the chain at
        // offset 64.
        int byteOffset = index * 64;
        BlockFileSystem blockFileSystem = this.filesystem;
        int bigBlockSize = blockFileSystem.bigBlockSize.size;
        int blockIndex = byteOffset / bigBlockSize;
        int offsetInBlock = byteOffset % bigBlockSize;
        BlockChain blockChain = this.stream;
        int startBlock = blockChain.startBlock;
        if (startBlock == -2) {
            CoroutineErrors.fail("Can't read from a new stream before it has been written to");
            return null;
        }
        BlockChain.BlockIndexIterator it = blockChain.new BlockIndexIterator(startBlock);
        // Follows the chain blockIndex steps from its start to reach the big block that holds this
        // small block.
        for (int skipped = 0; skipped < blockIndex; skipped++) {
            it.next();
        }
        ByteBuffer buffer = blockFileSystem.readBlock((Integer) it.next());
        ((Buffer) buffer).position(buffer.position() + offsetInBlock);
        // The slice shares content with the big block's buffer, so writes through it change that
        // block; the limit keeps it to exactly one 64-byte small block.
        ByteBuffer slice = buffer.slice();
        ((Buffer) slice).limit(64);
        return slice;
    }

    @Override
    public final int getBlockSize() {
        return 64;
    }

    @Override
    public final BlockStore.BlockIterator newIterator() {
        // The iterator is bounded by the size value stored in the root entry.
        return new BlockStore.BlockIterator(this.root.size.value);
    }

    @Override
    public final int allocateBlock() throws IOException {
        BlockFileSystem blockFileSystem = this.filesystem;
        // Each table entry is a 4-byte int, so a 512-byte table holds 128 entries.
        int entriesPerBlock = blockFileSystem.bigBlockSize.size / 4;
        int offset = 0;
        for (BlockAllocationTable blockAllocationTable : this.blocks) {
            if (blockAllocationTable.hasFreeSectors) {
                for (int entry = 0; entry < entriesPerBlock; entry++) {
                    int value = blockAllocationTable.getValueAt(entry);
                    // -1 marks a free entry, and its global index is the table offset plus the
                    // entry; for example, entry 5 of the second table is 128 + 5 = 133.
                    if (value == -1) {
                        return offset + entry;
                    }
                }
            }
            // The offset also advances past tables skipped because their hasFreeSectors flag is
            // false.
            offset += entriesPerBlock;
        }
        // No free entry exists, so a new table is added and the first index it covers is returned,
        // for example 256 after two full tables.
        BlockAllocationTable newTable = BlockAllocationTable.createEmpty(blockFileSystem.bigBlockSize, false);
        int newBlock = blockFileSystem.allocateBlock();
        StoreHeader miniFatProperty = this.header;
        // The new table's big block is appended to the chain recorded in the header, or starts
        // that chain when no table block exists yet.
        if (miniFatProperty.sbatCount != 0) {
            BlockStore.BlockIterator iterator = blockFileSystem.newIterator();
            int block = miniFatProperty.sbatStart;
            while (true) {
                iterator.claim(block);
                int next = blockFileSystem.getNextBlock(block);
                if (next == -2) {
                    break;
                }
                block = next;
            }
            blockFileSystem.setNextBlock(block, newBlock);
            miniFatProperty.sbatCount++;
        } else {
            miniFatProperty.sbatStart = newBlock;
            miniFatProperty.sbatCount = 1;
        }
        blockFileSystem.setNextBlock(newBlock, -2);
        // The new table goes last in the list, so its entries start at the offset being returned.
        this.blocks.add(newTable);
        return offset;
    }

    @Override
    public final int getNextBlock(int index) {
        // Uses the same mapping as allocateBlock: with 128 entries per table, index 133 is entry 5
        // of table 1; an index beyond the last table makes blocks.get throw.
        int entriesPerBlock = this.header.bigBlockSize.size / 4;
        int tableIndex = index / entriesPerBlock;
        int entryIndex = index % entriesPerBlock;
        BlockAllocationTable.IndexedEntry indexedEntry = new BlockAllocationTable.IndexedEntry(entryIndex, this.blocks.get(tableIndex), null);
        return indexedEntry.table.getValueAt(indexedEntry.index);
    }

    @Override
    public final void setNextBlock(int index, int next) {
        int entriesPerBlock = this.header.bigBlockSize.size / 4;
        int tableIndex = index / entriesPerBlock;
        int entryIndex = index % entriesPerBlock;
        BlockAllocationTable.IndexedEntry indexedEntry = new BlockAllocationTable.IndexedEntry(entryIndex, this.blocks.get(tableIndex), null);
        // Writes next as the link for the given index, so -2 there ends a chain.
        indexedEntry.table.setValueAt(indexedEntry.index, next);
    }

    @Override
    public final void writeTo(ByteBuffer byteBuffer) {
        // Writes the whole underlying file system, not only the small-block data.
        this.filesystem.writeTo(byteBuffer);
    }
}
