/*
 * Watches one folder on its own thread and puts each newly created entry whose name matches
 * extFilter onto a shared queue as a File. Registration happens in the constructor, so only
 * entries created after construction are reported.
 */
package fr.brisalor.saturne.app.service;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.concurrent.BlockingQueue;

public class FolderWatcher implements Runnable{
	
	private File folderToWatch;
	private BlockingQueue<File> inputFileQueue;
	private WatchService watchService;
	private String extFilter;
	
	public FolderWatcher(File aFolder, BlockingQueue<File> inputFileQueue, String extFilter) throws IOException {
		// Listen a folder and add to the queue inputFileQueue
		this.folderToWatch = aFolder;
		this.inputFileQueue = inputFileQueue;
		this.extFilter = extFilter;
		this.initWatchFolder();
	}
	
	private void initWatchFolder() throws IOException {
		// Initialise the watcher
		this.watchService = FileSystems.getDefault().newWatchService();
		Path path = this.folderToWatch.toPath();
		path.register(this.watchService, StandardWatchEventKinds.ENTRY_CREATE);
	}

	@SuppressWarnings("unchecked")
	private void runLoopWatchFolder() throws InterruptedException {
		WatchKey key;
		// take blocks until the key is signalled and does not return null, so the loop ends only
		// when the thread is interrupted or take throws. OVERFLOW events are skipped.
		while ((key = this.watchService.take()) != null) {
	    	for (WatchEvent<?> event : key.pollEvents()) {
	    		if (event.kind() == StandardWatchEventKinds.OVERFLOW) continue;
	    		WatchEvent<Path> ev = (WatchEvent<Path>)  event;
	    	    Path filename = ev.context();

	       	    // The whole name must match extFilter through String.matches. The event context is
	       	    // relative to the watched folder, so the File is rebuilt from folderToWatch.
	       	    if(filename.toFile().getName().matches(this.extFilter)) {
	       	        // Add the created file to the input queue
	       	    	File currentFile = new File(this.folderToWatch + "/" + filename.toFile().getName());
	    	    	this.inputFileQueue.add(currentFile);

	    	    }
	    	}
	    	// Without reset the key stays unsignalled, and no further events from this folder
	    	// arrive.
	    	key.reset();
	    }
	}

	@Override
	public void run() {
		try {
			this.runLoopWatchFolder();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
}
