// Runs inside Maven (GMavenPlus, phase initialize), before any compiler.
//
// Maven cannot put Android libraries on a class path by itself:
//   * an AAR is a zip holding classes.jar (+ libs/*.jar), not a jar;
//   * Gradle-written POMs name AAR dependencies without <type>aar</type>, so Maven asks for a .jar
//     that does not exist;
//   * androidx POMs pin siblings with strict ranges ([1.12.4,1.12.4]) that Maven's nearest-wins
//     turns into "Could not resolve version conflict".
// So the Android dependencies are listed in the pom property `android.deps` (compile scope) and
// `android.testDeps` (test scope), one g:a:v per line, as in Gradle. This script collects their
// transitive graph with maven-resolver using Gradle's rule (highest version wins), fetches each
// node as .jar or else .aar, unpacks classes.jar + libs/*.jar of every AAR into
// target/aar-classes/, and adds the results to the project's resolved artifacts, so that
// kotlin-maven-plugin, maven-compiler-plugin and surefire all see them.
// Group:artifact pairs that Maven already resolved from <dependencies> keep Maven's version.
// AARs declared directly in <dependencies> (type aar) are re-pointed at their classes too.

import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as RArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.collection.DependencyGraphTransformationContext
import org.eclipse.aether.collection.DependencyGraphTransformer
import org.eclipse.aether.graph.Dependency as RDependency
import org.eclipse.aether.graph.DependencyNode
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.ArtifactResolutionException
import org.eclipse.aether.util.graph.transformer.ChainedDependencyGraphTransformer
import org.eclipse.aether.util.graph.transformer.ConflictResolver
import org.eclipse.aether.util.graph.transformer.JavaDependencyContextRefiner
import org.eclipse.aether.util.graph.transformer.JavaScopeDeriver
import org.eclipse.aether.util.graph.transformer.JavaScopeSelector
import org.eclipse.aether.util.graph.transformer.SimpleOptionalitySelector
import org.eclipse.aether.util.graph.visitor.PreorderNodeListGenerator

// Gradle POMs name the same library as type jar in one place and aar in another; maven-resolver
// keys conflicts by extension, so make every node a "jar" before conflict resolution (the fetch
// step below tries .jar, then .aar).
class SameExtension implements DependencyGraphTransformer {
  DependencyNode transformGraph(DependencyNode root, DependencyGraphTransformationContext ctx) {
    def seen = Collections.newSetFromMap(new IdentityHashMap())
    def stack = [root]
    while (stack) {
      DependencyNode n = stack.pop()
      if (!seen.add(n)) continue
      if (n.artifact != null && n.artifact.extension != 'jar') { def a = n.artifact; n.artifact = new RArtifact(a.groupId, a.artifactId, a.classifier, 'jar', a.version, a.properties, a.file) }
      stack.addAll(n.children)
    }
    root
  }
}

class HighestVersionWins extends ConflictResolver.VersionSelector {
  void selectVersion(ConflictResolver.ConflictContext ctx) {
    def best = null
    for (def item : ctx.items) {
      if (best == null || item.node.version.compareTo(best.node.version) > 0
          || (item.node.version == best.node.version && item.depth < best.depth)) {
        best = item
      }
    }
    ctx.winner = best
  }
}

long t0 = System.currentTimeMillis()
def outDir = new File(project.build.directory, 'aar-classes')
outDir.mkdirs()
def resDir = new File(project.build.directory, 'aar-res')
resDir.mkdirs()
def resOrder = []

def classpathHandler = { String type ->
  def h = new DefaultArtifactHandler(type)
  h.extension = type
  h.language = 'java'
  h.addedToClasspath = true
  h
}

// AAR -> one jar with classes.jar + libs/*.jar (cached by timestamp)
def unpackAar = { File aar, String name ->
  def out = new File(outDir, name + '.jar')
  if (!out.exists() || out.lastModified() < aar.lastModified()) {
    def seen = new HashSet<String>()
    def tmp = new File(outDir, name + '.jar.tmp')
    tmp.withOutputStream { os ->
      def zos = new ZipOutputStream(os)
      new ZipFile(aar).withCloseable { z ->
        z.entries().findAll { !it.directory && (it.name == 'classes.jar' || (it.name.startsWith('libs/') && it.name.endsWith('.jar'))) }.each { inner ->
          def zis = new ZipInputStream(z.getInputStream(inner))
          ZipEntry e
          while ((e = zis.nextEntry) != null) {
            if (!e.directory && seen.add(e.name)) {
              zos.putNextEntry(new ZipEntry(e.name))
              zos << zis
              zos.closeEntry()
            }
          }
        }
      }
      zos.finish()
    }
    tmp.renameTo(out)
  }
  // res/ and assets/ of the library for aapt, and its package name when its classes read <package>.R
  def resOut = new File(resDir, name)
  if (!resOut.exists() || resOut.lastModified() < aar.lastModified() || !new File(resOut, 'assets.txt').exists()) {
    resOut.deleteDir()
    new ZipFile(aar).withCloseable { z ->
      z.entries().findAll { !it.directory && (it.name.startsWith('res/') || it.name.startsWith('assets/') || it.name == 'AndroidManifest.xml' || it.name == 'R.txt') }.each { e ->
        def f = new File(resOut, e.name)
        f.parentFile.mkdirs()
        f.withOutputStream { it << z.getInputStream(e) }
      }
    }
    def pkg = (new File(resOut, 'AndroidManifest.xml').text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
    def readsR = false
    if (pkg) {
      def needle = (pkg.replace('.', '/') + '/R$').getBytes('ISO-8859-1')
      new ZipFile(out).withCloseable { z ->
        readsR = z.entries().findAll { it.name.endsWith('.class') }.any { e ->
          def b = z.getInputStream(e).bytes
          def s = new String(b, 'ISO-8859-1')
          s.contains(new String(needle, 'ISO-8859-1'))
        }
      }
    }
    new File(resOut, 'package.txt').text = (readsR ? pkg : '') ?: ''
    new File(resOut, 'assets.txt').text = new File(resOut, 'assets').exists() ? 'assets\n' : ''
  }
  resOrder << name
  out
}

Set resolved = project.@resolvedArtifacts ?: new LinkedHashSet()
def present = resolved.collect { "${it.groupId}:${it.artifactId}".toString() } as Set

// 1. AARs that Maven resolved itself
int direct = 0
resolved.findAll { it.type == 'aar' && it.file?.name?.endsWith('.aar') }.each { a ->
  a.file = unpackAar(a.file, "${a.groupId}__${a.artifactId}__${a.baseVersion}")
  a.artifactHandler = classpathHandler('aar')
  direct++
}

// 2. the Android graph, Gradle style
def parse = { String prop ->
  (project.properties[prop] ?: '').readLines()*.trim().findAll { it && !it.startsWith('#') }
}
// pom property android.exclude: group:artifact pairs left off the class path (a KMP library's
// desktop/jvm variant beside its -android one, say)
def excludedGa = parse('android.exclude') as Set
def system = session.container.lookup(RepositorySystem)
def repoSession = new DefaultRepositorySystemSession(session.repositorySession)
repoSession.dependencyGraphTransformer = new ChainedDependencyGraphTransformer(
    new SameExtension(),
    new ConflictResolver(new HighestVersionWins(), new JavaScopeSelector(), new SimpleOptionalitySelector(), new JavaScopeDeriver()),
    new JavaDependencyContextRefiner())
def repos = project.remoteProjectRepositories

def added = new LinkedHashSet()
int aars = 0, jars = 0
def missing = []
for (def scope : ['compile', 'test']) {
  def coords = parse(scope == 'compile' ? 'android.deps' : 'android.testDeps')
  if (!coords) continue
  def collect = new CollectRequest()
  coords.each { collect.addDependency(new RDependency(new RArtifact(it), scope)) }
  collect.repositories = repos
  def root = system.collectDependencies(repoSession, collect).root
  def nodes = new PreorderNodeListGenerator()
  root.accept(nodes)
  if (session.userProperties['android.debug']) {
    log.info("transformer: ${repoSession.dependencyGraphTransformer}")
    nodes.nodes.findAll { it.artifact?.artifactId == session.userProperties['android.debug'] }.each { log.info("  node ${it} ${it.data}") }
  }
  def todo = nodes.nodes.findAll { it.dependency != null }
      .findAll { !present.contains("${it.artifact.groupId}:${it.artifact.artifactId}".toString()) }
      .findAll { !excludedGa.contains("${it.artifact.groupId}:${it.artifact.artifactId}".toString()) }
  // fetch as declared (usually jar), then the rest as aar, then as jar
  def fetch = { List<RArtifact> arts ->
    def reqs = arts.collect { new ArtifactRequest(it, repos, null) }
    try {
      system.resolveArtifacts(repoSession, reqs)
    } catch (ArtifactResolutionException e) {
      e.results
    }
  }
  // pom property android.aar: group:artifact pairs served both as a jar and as an AAR, taken as the AAR
  // (whose res and R the jar lacks)
  def preferAar = parse('android.aar') as Set
  def wanted = todo.collect { it.artifact }.collect { a ->
    preferAar.contains("${a.groupId}:${a.artifactId}".toString()) ? new RArtifact(a.groupId, a.artifactId, a.classifier, 'aar', a.version) : a
  }
  def results = fetch(wanted)
  def failed = results.findAll { !it.resolved }.collect { it.request.artifact }
  if (failed) {
    def other = failed.collect { a -> new RArtifact(a.groupId, a.artifactId, a.classifier, a.extension == 'aar' ? 'jar' : 'aar', a.version) }
    def r2 = fetch(other)
    results = results.findAll { it.resolved } + r2.findAll { it.resolved }
    missing.addAll(r2.findAll { !it.resolved }.collect { it.request.artifact.toString() })
  }
  results.each { r ->
    def a = r.artifact
    def key = "${a.groupId}:${a.artifactId}".toString()
    if (present.contains(key)) return
    present.add(key)
    def file = a.file
    def type = a.extension
    if (type == 'aar') {
      file = unpackAar(file, "${a.groupId}__${a.artifactId}__${a.version}")
      aars++
    } else {
      jars++
    }
    def ma = new org.apache.maven.artifact.DefaultArtifact(a.groupId, a.artifactId, a.version, scope, type,
        a.classifier ?: null, classpathHandler(type))
    ma.file = file
    added << ma
  }
}
if (missing) {
  log.warn("android-classpath: not served (left off the class path): ${missing}")
}
def all = new LinkedHashSet(resolved)
all.addAll(added)
project.resolvedArtifacts = all
log.info("android-classpath: ${direct} declared AARs unpacked; ${aars} AARs + ${jars} jars added from the Android graph " +
    "in ${System.currentTimeMillis() - t0} ms (classes in ${outDir})")
if ((session.userProperties['android.listClasspath'] ?: project.properties['android.listClasspath']) == 'true') {
  added.sort { "${it.groupId}:${it.artifactId}" }.each { log.info("  + ${it.groupId}:${it.artifactId}:${it.version} (${it.type}, ${it.scope})") }
}
// for build/aapt.sh: library res folders, dependents first, and the packages that need an R class
new File(resDir, 'order.txt').text = resOrder.unique().join('\n') + '\n'
new File(resDir, 'packages.txt').text = resOrder.unique().collect { new File(resDir, "$it/package.txt") }
    .findAll { it.exists() }.collect { it.text.trim() }.findAll { it }.unique().join('\n') + '\n'
