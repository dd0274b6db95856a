// Runs inside Maven (GMavenPlus, phase initialize): builds target/sources, a tree of symbolic links
// to every source file of src/main/java and stubs/ except those that the list in build/excluded/
// names (one file per part of the tree, read together), so that kotlinc and javac compile the same
// set. A line is a path under src/main/java (a file, or a folder ending in /); '#' starts a comment.
import java.nio.file.Files
import java.nio.file.Path

def base = project.basedir.toPath()
def out = new File(project.build.directory, 'sources').toPath()
def excluded = (new File(project.basedir, 'build/excluded').listFiles() ?: []).findAll { it.name.endsWith('.txt') }
    .sort().collectMany { it.readLines() }.collect { it.replaceAll(/#.*/, '').trim() }.findAll { it }
def files = excluded.findAll { !it.endsWith('/') } as Set
def dirs = excluded.findAll { it.endsWith('/') }
if (out.toFile().exists()) out.toFile().deleteDir()
int n = 0, left = 0
[base.resolve('src/main/java'), base.resolve('stubs')].each { Path root ->
  if (!Files.isDirectory(root)) return
  def isMain = root.endsWith('java')
  Files.walk(root).filter { Files.isRegularFile(it) && (it.toString().endsWith('.kt') || it.toString().endsWith('.java')) }.forEach { Path f ->
    def rel = root.relativize(f).toString()
    if (isMain && (files.contains(rel) || dirs.any { rel.startsWith(it) })) { left++; return }
    def link = out.resolve(isMain ? 'main' : 'stubs').resolve(rel)
    Files.createDirectories(link.parent)
    Files.createSymbolicLink(link, f)
    n++
  }
}
log.info("sources: ${n} files linked into ${out}, ${left} left out by build/excluded/")
